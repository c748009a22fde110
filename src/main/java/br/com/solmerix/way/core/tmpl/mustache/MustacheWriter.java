/*
 * Turns a name and a MustacheObject into a String; implementations decide how.
 */
package br.com.solmerix.way.core.tmpl.mustache;

public interface MustacheWriter {
  
  String write(String name, MustacheObject object);
  
}
