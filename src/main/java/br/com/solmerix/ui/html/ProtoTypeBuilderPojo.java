/*
 * Mutable implementation of every ProtoTypeBuilder stage. It returns itself from each setter and
 * passes itself to ProtoTypePojo on build.
 */
package br.com.solmerix.ui.html;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ProtoTypeBuilderPojo implements
    ProtoTypeBuilder,
    ProtoTypeBuilder.ProtoTypeBuilderNaming,
    ProtoTypeBuilder.ProtoTypeBuilderProtoMethodList {

  private ProtoNaming naming;

  private List<ProtoMethod> protoMethodList;

  public ProtoTypeBuilderPojo() {}

  @Override
  public ProtoType build() {
    return new ProtoTypePojo(this);
  }

  @Override
  public ProtoTypeBuilderNaming naming(ProtoNaming naming) {
    // A null argument throws NullPointerException with no message.
    if (naming == null) {
      throw new NullPointerException();
    }
    this.naming = naming;
    return this;
  }

  ProtoNaming ___get___naming() {
    return naming;
  }

  @Override
  public ProtoTypeBuilderProtoMethodList protoMethodList(List<ProtoMethod> protoMethodList) {
    if (protoMethodList == null) {
      throw new NullPointerException();
    }
    // The list is stored by reference, so later changes made by the caller show up in the built
    // ProtoType.
    this.protoMethodList = protoMethodList;
    return this;
  }

  List<ProtoMethod> ___get___protoMethodList() {
    return protoMethodList;
  }

  @Override
  public ProtoTypeBuilderProtoMethodList protoMethodList(ProtoMethod... elements) {
    if (elements == null) {
      throw new NullPointerException();
    }
    // The varargs elements are copied into a fresh list sized to the array and wrapped as
    // unmodifiable, so neither the array nor the stored list can later change the built ProtoType.
    List<ProtoMethod> list = new ArrayList<>(elements.length);
    for (int i = 0; i < elements.length; i++) {
      ProtoMethod e = elements[i];
      if (elements == null) {
        throw new NullPointerException();
      }
      list.add(e);
    }
    this.protoMethodList = Collections.unmodifiableList(list);
    return this;
  }

}
