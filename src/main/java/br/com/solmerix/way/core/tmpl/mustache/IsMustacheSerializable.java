/*
 * Contract for objects that can turn themselves into a MustacheObject.
 */
package br.com.solmerix.way.core.tmpl.mustache;

public interface IsMustacheSerializable {
  
  MustacheObject toMustache();
  
}
