package br.com.solmerix.way.code;

import javax.lang.model.element.Modifier;

/**
 * A method modifier, named as its javax.lang.model Modifier.
 */
public enum ModifierInfo {

  ABSTRACT;

  Modifier modifier() {
    return Modifier.valueOf(name());
  }

}
