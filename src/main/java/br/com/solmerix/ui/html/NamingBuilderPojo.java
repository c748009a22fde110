/*
 * A single mutable object serves as every stage of NamingBuilder, with each setter storing its
 * value and returning this. NamingPojo reads the fields back through the getters when build is
 * called.
 */
package br.com.solmerix.ui.html;

import com.squareup.javapoet.ClassName;

import java.util.Objects;

final class NamingBuilderPojo
    implements NamingBuilder,
               NamingBuilder.NamingBuilderClassName,
               NamingBuilder.NamingBuilderSpecClassName,
               NamingBuilder.NamingBuilderElementClassName {

  private ClassName className;

  private ClassName specClassName;

  private ClassName elementClassName;

  public NamingBuilderPojo() {
  }

  @Override
  public Naming build() {
    return new NamingPojo(this);
  }

  @Override
  public NamingBuilderClassName className(ClassName className) {
    // Each setter rejects null at once, so a null name fails at the call that supplied it.
    this.className = Objects.requireNonNull(className);
    return this;
  }

  /**
   * These package-private getters let NamingPojo copy the fields without exposing them through the
   * builder interfaces.
   */
  ClassName ___get___className() {
    return className;
  }

  @Override
  public NamingBuilderSpecClassName specClassName(ClassName specClassName) {
    this.specClassName = Objects.requireNonNull(specClassName);
    return this;
  }

  ClassName ___get___specClassName() {
    return specClassName;
  }

  @Override
  public NamingBuilderElementClassName elementClassName(ClassName elementClassName) {
    this.elementClassName = Objects.requireNonNull(elementClassName);
    return this;
  }

  ClassName ___get___elementClassName() {
    return elementClassName;
  }

}
