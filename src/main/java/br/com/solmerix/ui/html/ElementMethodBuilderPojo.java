/*
 * A mutable builder implements every ElementMethod stage and returns itself from each step, and
 * each setter throws NullPointerException on null. The two child list setters differ: the List
 * form keeps the caller's list as given, while the varargs form copies into a new unmodifiable
 * list. build passes the builder to ElementMethodPojo, which reads the fields through
 * package-private getters.
 */
package br.com.solmerix.ui.html;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.TypeName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ElementMethodBuilderPojo implements ElementMethodBuilder,
    ElementMethodBuilder.ElementMethodBuilderTagName, ElementMethodBuilder.ElementMethodBuilderClassName,
    ElementMethodBuilder.ElementMethodBuilderProtoTypeName, ElementMethodBuilder.ElementMethodBuilderChildList {

  private String tagName;

  private ClassName className;

  private TypeName protoTypeName;

  private List<Child> childList;

  public ElementMethodBuilderPojo() {
  }

  @Override
  public ElementMethod build() {
    return new ElementMethodPojo(this);
  }

  @Override
  public ElementMethodBuilderTagName tagName(String tagName) {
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
  public ElementMethodBuilderClassName className(ClassName className) {
    if (className == null) {
      throw new NullPointerException();
    }
    this.className = className;
    return this;
  }

  ClassName ___get___className() {
    return className;
  }

  @Override
  public ElementMethodBuilderProtoTypeName protoTypeName(TypeName protoTypeName) {
    if (protoTypeName == null) {
      throw new NullPointerException();
    }
    this.protoTypeName = protoTypeName;
    return this;
  }

  TypeName ___get___protoTypeName() {
    return protoTypeName;
  }

  @Override
  public ElementMethodBuilderChildList childList(List<Child> childList) {
    if (childList == null) {
      throw new NullPointerException();
    }
    // Stores the reference as passed, so later changes to the caller's list show through in the
    // built ElementMethod. Null elements are not checked here.
    this.childList = childList;
    return this;
  }

  List<Child> ___get___childList() {
    return childList;
  }

  @Override
  public ElementMethodBuilderChildList childList(Child... elements) {
    if (elements == null) {
      throw new NullPointerException();
    }
    // The list is sized to the array length, so for childList(a, b) the loop copies two elements.
    // A null element throws before the field is assigned, so a failed call leaves the previous
    // list in place.
    List<Child> list = new ArrayList<Child>(elements.length);
    for (int i = 0; i < elements.length; i++) {
      Child e = elements[i];
      if (e == null) {
        throw new NullPointerException();
      }
      list.add(e);
    }
    // Wrapped as unmodifiable, so the built value cannot be changed through childList().
    this.childList = Collections.unmodifiableList(list);
    return this;
  }

}
