package br.com.solmerix.ui.html;

/**
 * An HTML element; every generated element type is one.
 */
public interface Element {}
