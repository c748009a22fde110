/*
 * Immutable ElementMethod holding the four values copied from an ElementMethodBuilderPojo. The
 * accessors feed the code generation in ElementMethod, and isEqualTo compares two instances
 * property by property through a static Tester.
 */
package br.com.solmerix.ui.html;

import br.com.solmerix.way.testable.Equality;
import br.com.solmerix.way.testable.Tester;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.TypeName;

import java.util.List;

final class ElementMethodPojo extends ElementMethod {

  private final String tagName;
  private final ClassName className;
  private final TypeName protoTypeName;
  private final List<Child> childList;

  public ElementMethodPojo(ElementMethodBuilderPojo builder) {
    this.tagName = builder.___get___tagName();
    this.className = builder.___get___className();
    this.protoTypeName = builder.___get___protoTypeName();
    this.childList = builder.___get___childList();
  }

  @Override
  public Equality isEqualTo(Object that) {
    return ___TESTER___.test(this, that);
  }

  @Override
  String tagName() {
    return tagName;
  }

  @Override
  ClassName className() {
    return className;
  }

  @Override
  TypeName protoTypeName() {
    return protoTypeName;
  }

  @Override
  List<Child> childList() {
    return childList;
  }

  /**
   * Lists the properties the Tester compares. A new field must be added here before it counts for
   * equality.
   */
  private static final Tester<ElementMethod> ___TESTER___ = Tester.of(ElementMethod.class)
      .add("tagName", given -> given.tagName())
      .add("className", given -> given.className())
      .add("protoTypeName", given -> given.protoTypeName())
      .add("childList", given -> given.childList())
      .build();

}
