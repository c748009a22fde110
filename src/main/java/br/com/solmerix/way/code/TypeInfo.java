/*
 * View of one type element for the processors: its JavaPoet class name, its kind, its own methods,
 * its annotations and its annotated direct superinterfaces. Each query reads the wrapped element
 * afresh, and annotations are found by qualified name through AnnotationInfo.
 */
package br.com.solmerix.way.code;

import com.squareup.javapoet.ClassName;

import java.lang.annotation.Annotation;
import java.util.Optional;
import java.util.stream.Stream;

import javax.lang.model.element.ElementKind;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.ElementFilter;

public final class TypeInfo {

  private final TypeElement element;

  private TypeInfo(TypeElement element) {
    this.element = element;
  }

  public static TypeInfo of(TypeElement element) {
    return new TypeInfo(element);
  }

  public ClassName className() {
    // ClassName.get keeps the package and any enclosing types of the element.
    return ClassName.get(element);
  }

  public boolean isClass() {
    return element.getKind() == ElementKind.CLASS;
  }

  public boolean isInterface() {
    return element.getKind() == ElementKind.INTERFACE;
  }

  /**
   * The methods the type itself declares, in source order.
   */
  public Stream<MethodInfo> methodInfoStream() {
    // methodsIn drops fields, constructors and nested types from the enclosed elements.
    return ElementFilter.methodsIn(element.getEnclosedElements())
        .stream()
        .map(MethodInfo::of);
  }

  public Optional<AnnotationInfo> annotationInfo(Class<? extends Annotation> annotationType) {
    return AnnotationInfo.of(element, annotationType);
  }

  /**
   * The first interface this type directly implements or extends that carries the annotation.
   */
  public Optional<TypeInfo> interfaceTypeInfoAnnotatedWith(Class<? extends Annotation> annotationType) {
    // An interface that does not resolve yields an empty typeInfo and is skipped, not failed; e.g.
    // HtmlSpec, implementing HtmlElementSpec, which is annotated with @ElementSpec, gives that
    // interface for ElementSpec.class.
    return element.getInterfaces()
        .stream()
        .map(SimpleTypeInfo::of)
        .flatMap(simpleTypeInfo -> simpleTypeInfo.typeInfo().stream())
        .filter(typeInfo -> typeInfo.annotationInfo(annotationType).isPresent())
        .findFirst();
  }

}
