package pe.gob.qw.vigilancia.bean;

/**
 * One card of the main menu: title, subtitle and the drawable resource of its icon.
 */
public class MenuBean {

  private String titulo;
  private String subtitulo;
  private int imagen;

  public MenuBean() {
  }

  public String getTitulo() {
    return titulo;
  }

  public void setTitulo(String titulo) {
    this.titulo = titulo;
  }

  public String getSubtitulo() {
    return subtitulo;
  }

  public void setSubtitulo(String subtitulo) {
    this.subtitulo = subtitulo;
  }

  public int getImagen() {
    return imagen;
  }

  public void setImagen(int imagen) {
    this.imagen = imagen;
  }
}
