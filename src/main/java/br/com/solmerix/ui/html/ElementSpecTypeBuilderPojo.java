package br.com.solmerix.ui.html;

import com.squareup.javapoet.ClassName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * One instance implements every stage, and each setter returns this. Calling a setter again
 * overwrites the earlier value.
 */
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
  public ElementSpecTypeBuilderClassName className(ClassName o) {
    this.className = Objects.requireNonNull(o);
    return this;
  }

  ClassName ___get___className() {
    return className;
  }

  @Override
  public ElementSpecTypeBuilderAttributeAnnotationList attributeAnnotationList(List<AttributeAnnotation> o) {
    this.attributeAnnotationList = Objects.requireNonNull(o);
    return this;
  }

  List<AttributeAnnotation> ___get___attributeAnnotationList() {
    return attributeAnnotationList;
  }

  @Override
  public ElementSpecTypeBuilderAttributeAnnotationList attributeAnnotationList(AttributeAnnotation... o) {
    Objects.requireNonNull(o);
    List<AttributeAnnotation> l = new ArrayList<>(o.length);
    for (int i = 0; i < o.length; i++) {
      AttributeAnnotation e = o[i];
      Objects.requireNonNull(e);
      l.add(e);
    }
    this.attributeAnnotationList = Collections.unmodifiableList(l);
    return this;
  }

}
