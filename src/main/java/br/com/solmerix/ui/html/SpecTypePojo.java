/*
 * Value object created from a SpecTypeBuilderPojo that copies its naming and element method list.
 * isEqualTo compares two SpecTypes by those two properties through a Tester.
 */
package br.com.solmerix.ui.html;

import br.com.solmerix.way.testable.Equality;
import br.com.solmerix.way.testable.Tester;

import java.util.List;

final class SpecTypePojo extends SpecType {

  private static final Tester<SpecType> ___TESTER___ = Tester.of(SpecType.class)
          .add("naming", given -> given.naming())
          .add("elementMethodList", given -> given.elementMethodList())
      .build();

  private final Naming naming;

  private final List<ElementMethod> elementMethodList;

  public SpecTypePojo(SpecTypeBuilderPojo builder) {
    this.naming = builder.___get___naming();
    // This is the builder's own list reference, which is unmodifiable only when it was set through
    // varargs.
    this.elementMethodList = builder.___get___elementMethodList();
  }

  @Override
  public Equality isEqualTo(Object that) {
    return ___TESTER___.test(this, that);
  }

  @Override
  Naming naming() {
    return naming;
  }

  @Override
  List<ElementMethod> elementMethodList() {
    return elementMethodList;
  }

}
