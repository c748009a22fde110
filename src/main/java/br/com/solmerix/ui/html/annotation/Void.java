package br.com.solmerix.ui.html.annotation;

/**
 * Marks a proto method whose element has no end tag.
 */
public @interface Void {}
