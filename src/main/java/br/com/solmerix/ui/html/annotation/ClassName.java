package br.com.solmerix.ui.html.annotation;

/**
 * The simple name of a generated class, on a spec type or method.
 */
public @interface ClassName {

  String value();

}
