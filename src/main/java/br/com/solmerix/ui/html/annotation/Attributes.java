/*
 * Groups several Attribute annotations on a spec type or proto method.
 */
package br.com.solmerix.ui.html.annotation;

public @interface Attributes {

  Attribute[] value();

}
