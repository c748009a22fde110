/*
 * Mutable implementation of every SpecTypeBuilder stage. Each setter rejects null, stores the
 * value and returns this, and build passes the builder to SpecTypePojo.
 */
package br.com.solmerix.ui.html;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class SpecTypeBuilderPojo implements
    SpecTypeBuilder,
    SpecTypeBuilder.SpecTypeBuilderNaming,
    SpecTypeBuilder.SpecTypeBuilderElementMethodList {

  private Naming naming;

  private List<ElementMethod> elementMethodList;

  public SpecTypeBuilderPojo() {}

  @Override
  public SpecType build() {
    return new SpecTypePojo(this);
  }

  @Override
  public SpecTypeBuilderNaming naming(Naming naming) {
    if (naming == null) {
      throw new NullPointerException();
    }
    this.naming = naming;
    return this;
  }

  Naming ___get___naming() {
    return naming;
  }

  @Override
  public SpecTypeBuilderElementMethodList elementMethodList(List<ElementMethod> elementMethodList) {
    if (elementMethodList == null) {
      throw new NullPointerException();
    }
    // The list is stored by reference, so the caller's later changes to it show up in the built
    // SpecType.
    this.elementMethodList = elementMethodList;
    return this;
  }

  List<ElementMethod> ___get___elementMethodList() {
    return elementMethodList;
  }

  @Override
  public SpecTypeBuilderElementMethodList elementMethodList(ElementMethod... elements) {
    if (elements == null) {
      throw new NullPointerException();
    }
    // The varargs input is copied into a new list sized to the array and wrapped as unmodifiable,
    // so neither the array nor the stored list can later alter the built SpecType's list.
    List<ElementMethod> list = new ArrayList<>(elements.length);
    for (int i = 0; i < elements.length; i++) {
      ElementMethod e = elements[i];
      if (elements == null) {
        throw new NullPointerException();
      }
      list.add(e);
    }
    this.elementMethodList = Collections.unmodifiableList(list);
    return this;
  }

}
