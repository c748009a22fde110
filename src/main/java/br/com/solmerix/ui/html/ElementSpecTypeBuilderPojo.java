/*
 * One mutable object implements every builder stage and returns itself from each setter. build
 * hands it to ElementSpecTypePojo, which copies its fields.
 */
package br.com.solmerix.ui.html;

import com.squareup.javapoet.ClassName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

final class ElementSpecTypeBuilderPojo
    implements ElementSpecTypeBuilder,
               ElementSpecTypeBuilder.ElementSpecTypeBuilderClassName,
               ElementSpecTypeBuilder.ElementSpecTypeBuilderAttributeAnnotationList {

  private ClassName className;

  private List<AttributeAnnotation> attributeAnnotationList;

  public ElementSpecTypeBuilderPojo() {
  }

  @Override
  public ElementSpecType build() {
    return new ElementSpecTypePojo(this);
  }

  @Override
  public ElementSpecTypeBuilderClassName className(ClassName className) {
    // Null is rejected here, when the value is set, rather than later in build.
    this.className = Objects.requireNonNull(className);
    return this;
  }

  ClassName ___get___className() {
    return className;
  }

  @Override
  public ElementSpecTypeBuilderAttributeAnnotationList attributeAnnotationList(List<AttributeAnnotation> attributeAnnotationList) {
    // The list is stored as given, not copied, so later changes by the caller show through the
    // built object.
    this.attributeAnnotationList = Objects.requireNonNull(attributeAnnotationList);
    return this;
  }

  List<AttributeAnnotation> ___get___attributeAnnotationList() {
    return attributeAnnotationList;
  }

  @Override
  public ElementSpecTypeBuilderAttributeAnnotationList attributeAnnotationList(AttributeAnnotation... elements) {
    // The varargs form copies the array into a new unmodifiable list. It throws
    // NullPointerException on a null array or any null element, and with no arguments it yields an
    // empty list.
    Objects.requireNonNull(elements);
    List<AttributeAnnotation> list = new ArrayList<>(elements.length);
    for (int i = 0; i < elements.length; i++) {
      AttributeAnnotation e = elements[i];
      Objects.requireNonNull(e);
      list.add(e);
    }
    this.attributeAnnotationList = Collections.unmodifiableList(list);
    return this;
  }

}
