/*
 * Holds the builder's two values in final fields and compares instances through a Tester over
 * className and the attribute list.
 */
package br.com.solmerix.ui.html;

import br.com.solmerix.way.testable.Equality;
import br.com.solmerix.way.testable.Tester;

import com.squareup.javapoet.ClassName;

import java.util.List;

final class ElementSpecTypePojo extends ElementSpecType {

  /**
   * Shared by all instances. Its two entries decide which accessors take part in isEqualTo, so a
   * new property must be added here too.
   */
  private static final Tester<ElementSpecType> ___TESTER___ = Tester.of(ElementSpecType.class)
    .add("className", ElementSpecType::className)
    .add("attributeAnnotationList", ElementSpecType::attributeAnnotationList)
    .build();

  private final ClassName className;

  private final List<AttributeAnnotation> attributeAnnotationList;

  public ElementSpecTypePojo(ElementSpecTypeBuilderPojo builder) {
    this.className = builder.___get___className();
    this.attributeAnnotationList = builder.___get___attributeAnnotationList();
  }

  @Override
  public Equality isEqualTo(Object obj) {
    return ___TESTER___.test(this, obj);
  }

  @Override
  ClassName className() {
    return className;
  }

  @Override
  List<AttributeAnnotation> attributeAnnotationList() {
    return attributeAnnotationList;
  }

}
