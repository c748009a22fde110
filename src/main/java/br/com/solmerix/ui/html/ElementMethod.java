/*
 * Generates one Java source file for an HTML element described by a method of a spec interface. of
 * derives the class name and proto supertype through Naming and collects the children from the
 * method's annotations. generate then wraps type() in a JavaFile placed in the class's own
 * package. The produced class extends the proto type and gets an add method and a factory method
 * per child, a self() override returning this, and one inner class per child.
 */
package br.com.solmerix.ui.html;

import static java.util.stream.Collectors.toList;
import static javax.lang.model.element.Modifier.PUBLIC;

import br.com.solmerix.way.code.MethodInfo;
import br.com.solmerix.way.testable.Testable;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeName;
import com.squareup.javapoet.TypeSpec;

import java.util.Collection;
import java.util.List;

abstract class ElementMethod implements Testable {

  abstract String tagName();

  abstract ClassName className();

  abstract TypeName protoTypeName();

  abstract List<Child> childList();

  public static ElementMethodBuilder builder() {
    return new ElementMethodBuilderPojo();
  }

  /**
   * The method's name becomes the tag name, so a method div() gives tag "div".
   */
  public static ElementMethod of(Naming naming, MethodInfo methodInfo) {
    ClassName className = naming.elementMethodClassName(methodInfo);

    return builder()
        .tagName(methodInfo.name())
        .className(className)
        .protoTypeName(naming.protoTypeName(className))
        .childList(Child.listOf(className, methodInfo))
        .build();
  }

  public JavaFile generate() {
    String packageName = className().packageName();
    TypeSpec typeSpec = type();

    // With skipJavaLangImports set, java.lang types are written by simple name and get no import
    // lines.
    return JavaFile.builder(packageName, typeSpec)
        .skipJavaLangImports(true)
        .build();
  }

  public TypeSpec type() {
    return TypeSpec.classBuilder(className().simpleName())
        .addAnnotation(SpecProcessor.ANNOTATION_SPEC)
        .addModifiers(PUBLIC)
        .superclass(protoTypeName())
        .addMethods(childrenMethods())
        .addMethod(self())
        .addTypes(childrenInnerClass())
        .build();
  }

  /**
   * Returns this typed as the generated class, so chained calls inherited from the proto type keep
   * the concrete type.
   */
  MethodSpec self() {
    return MethodSpec.methodBuilder("self")
        .addAnnotation(Override.class)
        .returns(className())
        .addStatement("return this")
        .build();
  }

  /**
   * Emits a public override named after the tag that returns a new instance of the generated
   * class.
   */
  MethodSpec specOverride() {
    return MethodSpec.methodBuilder(tagName())
        .addAnnotation(Override.class)
        .addModifiers(PUBLIC)
        .returns(className())
        .addStatement("return new $T()", className())
        .build();
  }

  private List<TypeSpec> childrenInnerClass() {
    return childList().stream()
        .map(Child::innerClass)
        .collect(toList());
  }

  /**
   * Each child contributes two methods, add and then the factory, so three children yield six
   * methods in child order.
   */
  private List<MethodSpec> childrenMethods() {
    return childList()
        .stream()
        .map(Child::method)
        .flatMap(Collection::stream)
        .collect(toList());
  }

}
