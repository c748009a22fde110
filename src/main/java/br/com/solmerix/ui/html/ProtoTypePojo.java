/*
 * Value object built from a ProtoTypeBuilderPojo that holds its naming and method list. isEqualTo
 * compares two ProtoTypes by those two properties through a Tester.
 */
package br.com.solmerix.ui.html;

import br.com.solmerix.way.testable.Equality;
import br.com.solmerix.way.testable.Tester;

import java.util.List;

final class ProtoTypePojo extends ProtoType {

  private static final Tester<ProtoType> ___TESTER___ = Tester.of(ProtoType.class)
          .add("naming", given -> given.naming())
          .add("protoMethodList", given -> given.protoMethodList())
      .build();

  private final ProtoNaming naming;

  private final List<ProtoMethod> protoMethodList;

  public ProtoTypePojo(ProtoTypeBuilderPojo builder) {
    this.naming = builder.___get___naming();
    // This holds whatever list reference the builder carries: an unmodifiable list for varargs
    // input, or the caller's own list otherwise.
    this.protoMethodList = builder.___get___protoMethodList();
  }

  @Override
  public Equality isEqualTo(Object that) {
    return ___TESTER___.test(this, that);
  }

  @Override
  ProtoNaming naming() {
    return naming;
  }

  @Override
  List<ProtoMethod> protoMethodList() {
    return protoMethodList;
  }

}
