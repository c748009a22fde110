package br.com.solmerix.ui.html.annotation;

/**
 * The proto classes whose elements a spec method's element may hold as children.
 */
public @interface Elements {

  Class<?>[] value();

}
