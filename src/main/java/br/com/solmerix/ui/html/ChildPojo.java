/*
 * Immutable Child whose four fields are copied from a ChildBuilderPojo when it is constructed.
 * isEqualTo hands both objects to a static Tester that compares parent class name, tag name, child
 * class name and inner class name. These are the same values that the generating methods of Child
 * read through these accessors.
 */
package br.com.solmerix.ui.html;

import br.com.solmerix.way.testable.Equality;
import br.com.solmerix.way.testable.Tester;

import com.squareup.javapoet.ClassName;

final class ChildPojo extends Child {

  private final ClassName parentClassName;
  private final String tagName;
  private final ClassName childClassName;
  private final ClassName innerClassName;

  public ChildPojo(ChildBuilderPojo builder) {
    this.parentClassName = builder.___get___parentClassName();
    this.tagName = builder.___get___tagName();
    this.childClassName = builder.___get___childClassName();
    this.innerClassName = builder.___get___innerClassName();
  }

  @Override
  public Equality isEqualTo(Object that) {
    return ___TESTER___.test(this, that);
  }

  @Override
  ClassName parentClassName() {
    return parentClassName;
  }

  @Override
  String tagName() {
    return tagName;
  }

  @Override
  ClassName childClassName() {
    return childClassName;
  }

  @Override
  ClassName innerClassName() {
    return innerClassName;
  }

  /**
   * Static initialiser for the Tester. Keep its property list in step with the fields, since a
   * field left out is ignored when comparing.
   */
  private static final Tester<Child> ___TESTER___ = Tester.of(Child.class)
      .add("parentClassName", given -> given.parentClassName())
      .add("tagName", given -> given.tagName())
      .add("childClassName", given -> given.childClassName())
      .add("innerClassName", given -> given.innerClassName())
      .build();

}
