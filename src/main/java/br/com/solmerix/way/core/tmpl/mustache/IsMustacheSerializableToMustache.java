/*
 * Singleton Guava function that calls toMustache on each input; ToMustacheHelper uses it to
 * convert whole iterables.
 */
package br.com.solmerix.way.core.tmpl.mustache;

import com.google.common.base.Function;

public enum IsMustacheSerializableToMustache implements Function<IsMustacheSerializable, MustacheObject> {

  INSTANCE;
  
  @Override
  public MustacheObject apply(IsMustacheSerializable input) {
    return input.toMustache();
  }

}
