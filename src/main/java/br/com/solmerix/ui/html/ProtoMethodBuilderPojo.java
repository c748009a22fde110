/*
 * One mutable object implements all five stages of ProtoMethodBuilder and returns itself from each
 * setter. build passes it to ProtoMethodPojo, which reads the fields back through the
 * package-private getters. Calling build more than once gives separate instances holding the
 * values current at each call.
 */
package br.com.solmerix.ui.html;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

final class ProtoMethodBuilderPojo
    implements ProtoMethodBuilder,
               ProtoMethodBuilder.ProtoMethodBuilderNaming,
               ProtoMethodBuilder.ProtoMethodBuilderTagName,
               ProtoMethodBuilder.ProtoMethodBuilderClassSimpleName,
               ProtoMethodBuilder.ProtoMethodBuilderContentModel,
               ProtoMethodBuilder.ProtoMethodBuilderAttributeAnnotationList {

  private ProtoNaming naming;

  private String tagName;

  private String classSimpleName;

  private ContentModel contentModel;

  private List<AttributeAnnotation> attributeAnnotationList;

  public ProtoMethodBuilderPojo() {
  }

  @Override
  public ProtoMethod build() {
    return new ProtoMethodPojo(this);
  }

  @Override
  public ProtoMethodBuilderNaming naming(ProtoNaming naming) {
    // Every setter rejects null immediately, so an absent value fails at its own step.
    this.naming = Objects.requireNonNull(naming);
    return this;
  }

  ProtoNaming ___get___naming() {
    return naming;
  }

  @Override
  public ProtoMethodBuilderTagName tagName(String tagName) {
    this.tagName = Objects.requireNonNull(tagName);
    return this;
  }

  String ___get___tagName() {
    return tagName;
  }

  @Override
  public ProtoMethodBuilderClassSimpleName classSimpleName(String classSimpleName) {
    this.classSimpleName = Objects.requireNonNull(classSimpleName);
    return this;
  }

  String ___get___classSimpleName() {
    return classSimpleName;
  }

  @Override
  public ProtoMethodBuilderContentModel contentModel(ContentModel contentModel) {
    this.contentModel = Objects.requireNonNull(contentModel);
    return this;
  }

  ContentModel ___get___contentModel() {
    return contentModel;
  }

  @Override
  public ProtoMethodBuilderAttributeAnnotationList attributeAnnotationList(List<AttributeAnnotation> attributeAnnotationList) {
    // This overload keeps the caller's list itself, without a copy, so later changes the caller
    // makes are visible through the built ProtoMethod.
    this.attributeAnnotationList = Objects.requireNonNull(attributeAnnotationList);
    return this;
  }

  List<AttributeAnnotation> ___get___attributeAnnotationList() {
    return attributeAnnotationList;
  }

  @Override
  public ProtoMethodBuilderAttributeAnnotationList attributeAnnotationList(AttributeAnnotation... elements) {
    // Copies the array into a fresh unmodifiable list sized to its length. It throws
    // NullPointerException for a null array or a null element, and zero arguments give an empty
    // list.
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
