/*
 * A mutable builder implements every Child builder stage and returns itself from each step, so one
 * object travels through the whole chain. Each setter throws NullPointerException on null, so a
 * ChildPojo built by following the chain to build has no null fields.
 */
package br.com.solmerix.ui.html;

import com.squareup.javapoet.ClassName;

final class ChildBuilderPojo implements ChildBuilder,
    ChildBuilder.ChildBuilderParentClassName, ChildBuilder.ChildBuilderTagName,
    ChildBuilder.ChildBuilderChildClassName, ChildBuilder.ChildBuilderInnerClassName {

  private ClassName parentClassName;

  private String tagName;

  private ClassName childClassName;

  private ClassName innerClassName;

  public ChildBuilderPojo() {
  }

  @Override
  public Child build() {
    // Each call creates a new ChildPojo from the fields as they stand.
    return new ChildPojo(this);
  }

  @Override
  public ChildBuilderParentClassName parentClassName(ClassName parentClassName) {
    if (parentClassName == null) {
      throw new NullPointerException();
    }
    this.parentClassName = parentClassName;
    return this;
  }

  /**
   * Read by the ChildPojo constructor; the other three getters follow the same pattern.
   */
  ClassName ___get___parentClassName() {
    return parentClassName;
  }

  @Override
  public ChildBuilderTagName tagName(String tagName) {
    if (tagName == null) {
      throw new NullPointerException();
    }
    this.tagName = tagName;
    return this;
  }

  String ___get___tagName() {
    return tagName;
  }

  @Override
  public ChildBuilderChildClassName childClassName(ClassName childClassName) {
    if (childClassName == null) {
      throw new NullPointerException();
    }
    this.childClassName = childClassName;
    return this;
  }

  ClassName ___get___childClassName() {
    return childClassName;
  }

  @Override
  public ChildBuilderInnerClassName innerClassName(ClassName innerClassName) {
    if (innerClassName == null) {
      throw new NullPointerException();
    }
    this.innerClassName = innerClassName;
    return this;
  }

  ClassName ___get___innerClassName() {
    return innerClassName;
  }

}
