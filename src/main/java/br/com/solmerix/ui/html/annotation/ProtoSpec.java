package br.com.solmerix.ui.html.annotation;

/**
 * Marks the interface whose methods ProtoSpecProcessor turns into proto classes, one per tag.
 */
public @interface ProtoSpec {}
