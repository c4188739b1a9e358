/*
 * Plain mutable holder for one side-pane entry: a section code, its label and a selection flag
 * that MenuNavigationAdapter reads to pick a row's colours.
 */
package pe.gob.qw.vigilancia.bean;

/**
 * One section in the side pane of the questions screen.
 */
public class MenuNavigationBean {

  private int iCodTipoSeccion;
  private String menuName;
  /**
   * Each instance holds only its own flag, so keeping a single selected section is up to whoever
   * calls setSelected.
   */
  private boolean selected;
  private int menuNotificationCount;

  public MenuNavigationBean() {
  }

  public int getiCodTipoSeccion() {
    return iCodTipoSeccion;
  }

  public void setiCodTipoSeccion(int iCodTipoSeccion) {
    this.iCodTipoSeccion = iCodTipoSeccion;
  }

  public String getMenuName() {
    return menuName;
  }

  public void setMenuName(String menuName) {
    this.menuName = menuName;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public void setMenuNotificationCount(int menuNotificationCount) {
    this.menuNotificationCount = menuNotificationCount;
  }
}
