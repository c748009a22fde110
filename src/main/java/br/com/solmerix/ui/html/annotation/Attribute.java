package br.com.solmerix.ui.html.annotation;

/**
 * One HTML attribute: its setter is named by identifier, or by name when identifier is empty.
 */
public @interface Attribute {

  String name();

  String identifier() default "";

  Class<?> type();

}
