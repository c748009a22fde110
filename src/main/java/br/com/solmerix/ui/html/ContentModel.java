/*
 * Tells AbstractElement.toString whether to write children and an end tag.
 */
package br.com.solmerix.ui.html;

public enum ContentModel {

  VOID,

  NON_VOID;

}
