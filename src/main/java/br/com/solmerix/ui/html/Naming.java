/*
 * Resolves the class names used when generating from a spec type. of fills the generated class
 * name, the spec's own name and the element base class name, and the remaining methods derive
 * further names from these.
 */
package br.com.solmerix.ui.html;

import br.com.solmerix.ui.html.annotation.ElementSpec;
import br.com.solmerix.ui.html.annotation.Spec;
import br.com.solmerix.way.code.AnnotationInfo;
import br.com.solmerix.way.code.Code;
import br.com.solmerix.way.code.MethodInfo;
import br.com.solmerix.way.code.TypeInfo;
import br.com.solmerix.way.testable.Testable;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.ParameterizedTypeName;
import com.squareup.javapoet.TypeName;

import java.util.Optional;

abstract class Naming implements Testable {

  abstract ClassName className();

  abstract ClassName specClassName();

  abstract ClassName elementClassName();

  public static NamingBuilder builder() {
    return new NamingBuilderPojo();
  }

  /**
   * All three names must be present, or get throws. That fails on a missing Spec className value,
   * a missing ElementSpec interface, or a missing ClassName value on that interface. The element
   * name is placed beside the spec type, not beside the interface that carries it.
   */
  public static Naming of(TypeInfo info) {
    ClassName specClassName = info.className();

    return builder()
        .className(info.annotationInfo(Spec.class)
            .flatMap(ai -> ai.stringValue("className"))
            .map(specClassName::peerClass)
            .get())
        .specClassName(specClassName)
        .elementClassName(info.interfaceTypeInfoAnnotatedWith(ElementSpec.class)
            .flatMap(ti -> ti.annotationInfo(br.com.solmerix.ui.html.annotation.ClassName.class))
            .flatMap(ai -> ai.stringValue("value"))
            .map(specClassName::peerClass)
            .get())
        .build();
  }

  public String classSimpleName() {
    return className().simpleName();
  }

  /**
   * Uses the method's ClassName value when present, else the method name. It passes that through
   * Code.upperCaseFirstChar and places the result beside className().
   */
  public ClassName elementMethodClassName(MethodInfo method) {
    Optional<AnnotationInfo> className = method.annotationInfo(br.com.solmerix.ui.html.annotation.ClassName.class);

    String tagName = className.flatMap(a -> a.stringValue("value"))
        .orElse(method.name());

    return className().peerClass(Code.upperCaseFirstChar(tagName));
  }

  public String elementSimpleName() {
    return elementClassName().simpleName();
  }

  /**
   * A type com.x.Div yields the parameterized name com.x.DivProto<com.x.Div>.
   */
  public TypeName protoTypeName(ClassName type) {
    String simpleName = type.simpleName();
    String protoName = simpleName + "Proto";
    ClassName protoClass = type.peerClass(protoName);
    return ParameterizedTypeName.get(protoClass, type);
  }

}
