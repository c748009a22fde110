package br.com.solmerix.ui.html.annotation;

/**
 * Marks the abstract class from which SpecProcessor generates the spec class named by className.
 */
public @interface Spec {

  String className();

}
