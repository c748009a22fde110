/*
 * Describes one nested child element of a generated HTML element class and emits the code that
 * lets that class add it. listOf reads the @Elements annotation of an element method and builds
 * one Child for each listed proto type. innerClass produces a private subclass whose end() returns
 * to the parent. method produces an add method and a factory method named after the tag.
 * ElementMethod places both kinds of output into the parent class it generates.
 */
package br.com.solmerix.ui.html;

import static java.util.stream.Collectors.toList;
import static javax.lang.model.element.Modifier.PRIVATE;
import static javax.lang.model.element.Modifier.PUBLIC;

import br.com.solmerix.ui.html.annotation.Elements;
import br.com.solmerix.way.code.MethodInfo;
import br.com.solmerix.way.testable.Testable;

import com.google.common.collect.ImmutableList;
import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeSpec;

import java.util.List;

abstract class Child implements Testable {

  abstract ClassName parentClassName();

  abstract String tagName();

  abstract ClassName childClassName();

  abstract ClassName innerClassName();

  public static ChildBuilder builder() {
    return new ChildBuilderPojo();
  }

  public static List<Child> listOf(ClassName className, MethodInfo methodInfo) {
    return methodInfo
        .annotationInfo(Elements.class)
        .flatMap(a -> a.simpleTypeInfoArrayValue("value"))
        .orElse(ImmutableList.of())
        .stream()
        .map(childTypeInfo -> {
          ClassName protoClassName = childTypeInfo.className();
          // The child class is a peer in the same package with "Proto" removed from its simple
          // name, so DivProto becomes Div. Every occurrence of "Proto" is removed, not only a
          // suffix.
          ClassName childClassName = protoClassName.peerClass(protoClassName.simpleName()
              .replace("Proto", ""));

          return builder()
              .parentClassName(className)
              .tagName(childTypeInfo.typeInfo()
                  .flatMap(p -> p.annotationInfo(TagName.class))
                  .flatMap(a -> a.stringValue("value"))
                  .get())
              .childClassName(childClassName)
              .innerClassName(className.nestedClass(childClassName.simpleName() + "Child"))
              .build();
        }).collect(toList());
  }

  /**
   * The class is built without the static modifier, so it is an inner class, and Body.this in
   * end() reaches the enclosing parent instance.
   */
  public TypeSpec innerClass() {
    return TypeSpec.classBuilder(innerClassName().simpleName())
        .addModifiers(PRIVATE)
        .superclass(childClassName())
        .addMethod(MethodSpec.methodBuilder("end")
            .addAnnotation(Override.class)
            .addModifiers(PUBLIC)
            .returns(parentClassName())
            .addStatement("return $T.this", parentClassName())
            .build())
        .build();
  }

  /**
   * Two methods per child, add first and then the factory.
   */
  public List<MethodSpec> method() {
    return ImmutableList.<MethodSpec>builder()
        .add(addMethod())
        .add(factoryMethod())
        .build();
  }

  private MethodSpec addMethod() {
    return MethodSpec.methodBuilder("add")
        .addModifiers(PUBLIC)
        .returns(parentClassName())
        .addParameter(childClassName(), tagName())
        .addStatement("return addElement($L)", tagName())
        .build();
  }

  /**
   * The new child is registered with the parent before it is returned, typed as the public child
   * class. A caller can configure it and then call end() to get back to the parent.
   */
  private MethodSpec factoryMethod() {
    return MethodSpec.methodBuilder(tagName())
        .addModifiers(PUBLIC)
        .returns(childClassName())
        .addStatement("$T child = new $T()", childClassName(), innerClassName())
        .addStatement("addElement(child)")
        .addStatement("return child")
        .build();
  }

}
