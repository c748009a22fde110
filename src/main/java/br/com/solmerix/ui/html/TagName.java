package br.com.solmerix.ui.html;

/**
 * The tag of a generated proto class.
 */
public @interface TagName {

  String value();

}
