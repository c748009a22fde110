/*
 * Keeps the five ProtoMethod values from a ProtoMethodBuilderPojo in final fields and answers
 * isEqualTo through a Tester that compares every one of them.
 */
package br.com.solmerix.ui.html;

import br.com.solmerix.way.testable.Equality;
import br.com.solmerix.way.testable.Tester;

import java.util.List;

final class ProtoMethodPojo extends ProtoMethod {

  /**
   * All five accessors are listed, naming among them, so equality also depends on how Tester
   * compares ProtoNaming values. A property missing here would be ignored by isEqualTo.
   */
  private static final Tester<ProtoMethod> ___TESTER___ = Tester.of(ProtoMethod.class)
    .add("naming", ProtoMethod::naming)
    .add("tagName", ProtoMethod::tagName)
    .add("classSimpleName", ProtoMethod::classSimpleName)
    .add("contentModel", ProtoMethod::contentModel)
    .add("attributeAnnotationList", ProtoMethod::attributeAnnotationList)
    .build();

  private final ProtoNaming naming;

  private final String tagName;

  private final String classSimpleName;

  private final ContentModel contentModel;

  private final List<AttributeAnnotation> attributeAnnotationList;

  /**
   * Fields are read once from the builder, so later setter calls on that builder leave this
   * instance unchanged.
   */
  public ProtoMethodPojo(ProtoMethodBuilderPojo builder) {
    this.naming = builder.___get___naming();
    this.tagName = builder.___get___tagName();
    this.classSimpleName = builder.___get___classSimpleName();
    this.contentModel = builder.___get___contentModel();
    this.attributeAnnotationList = builder.___get___attributeAnnotationList();
  }

  @Override
  public Equality isEqualTo(Object obj) {
    return ___TESTER___.test(this, obj);
  }

  @Override
  ProtoNaming naming() {
    return naming;
  }

  @Override
  String tagName() {
    return tagName;
  }

  @Override
  String classSimpleName() {
    return classSimpleName;
  }

  @Override
  ContentModel contentModel() {
    return contentModel;
  }

  @Override
  List<AttributeAnnotation> attributeAnnotationList() {
    return attributeAnnotationList;
  }

}
