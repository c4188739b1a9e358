/*
 * Plain holder with public fields and no accessors; section stays false unless the two-argument
 * constructor sets it.
 */
package pe.gob.qw.vigilancia.bean;

import android.graphics.drawable.Drawable;

public class QuestionBean {
  public String name;
  public String email;
  public int image;
  public boolean section = false;
  public Drawable imageDrw;

  public QuestionBean() {
  }

  public QuestionBean(String name, boolean section) {
    this.name = name;
    this.section = section;
  }
}
