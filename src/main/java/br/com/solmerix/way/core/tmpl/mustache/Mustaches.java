/*
 * Static entry point that hands out a fresh ToMustacheHelper on each call.
 */
package br.com.solmerix.way.core.tmpl.mustache;

public class Mustaches {

  private Mustaches() {}
  
  public static ToMustacheHelper toMustacheHelper() {
    return new ToMustacheHelper();
  }

}
