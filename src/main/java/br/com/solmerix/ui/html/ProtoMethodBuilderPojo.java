package br.com.solmerix.ui.html;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * One instance implements all five stages, and every setter returns this. Reusing a builder
 * overwrites its earlier values.
 */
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
  public ProtoMethodBuilderNaming naming(ProtoNaming o) {
    this.naming = Objects.requireNonNull(o);
    return this;
  }

  ProtoNaming ___get___naming() {
    return naming;
  }

  @Override
  public ProtoMethodBuilderTagName tagName(String o) {
    this.tagName = Objects.requireNonNull(o);
    return this;
  }

  String ___get___tagName() {
    return tagName;
  }

  @Override
  public ProtoMethodBuilderClassSimpleName classSimpleName(String o) {
    this.classSimpleName = Objects.requireNonNull(o);
    return this;
  }

  String ___get___classSimpleName() {
    return classSimpleName;
  }

  @Override
  public ProtoMethodBuilderContentModel contentModel(ContentModel o) {
    this.contentModel = Objects.requireNonNull(o);
    return this;
  }

  ContentModel ___get___contentModel() {
    return contentModel;
  }

  @Override
  public ProtoMethodBuilderAttributeAnnotationList attributeAnnotationList(List<AttributeAnnotation> o) {
    this.attributeAnnotationList = Objects.requireNonNull(o);
    return this;
  }

  List<AttributeAnnotation> ___get___attributeAnnotationList() {
    return attributeAnnotationList;
  }

  @Override
  public ProtoMethodBuilderAttributeAnnotationList attributeAnnotationList(AttributeAnnotation... o) {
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
