package br.com.solmerix.ui.html.annotation;

/**
 * Marks the interface from which ElementSpecProcessor generates the element base class.
 */
public @interface ElementSpec {}
