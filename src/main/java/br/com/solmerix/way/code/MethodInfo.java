/*
 * Read-only view of one method element that processors query for name, modifiers, parameter count
 * and annotations, with annotation lookup by qualified name through AnnotationInfo.
 */
package br.com.solmerix.way.code;

import java.lang.annotation.Annotation;
import java.util.Optional;

import javax.lang.model.element.ExecutableElement;

public final class MethodInfo {

  private final ExecutableElement element;

  private MethodInfo(ExecutableElement element) {
    this.element = element;
  }

  public static MethodInfo of(ExecutableElement element) {
    return new MethodInfo(element);
  }

  public String name() {
    return element.getSimpleName().toString();
  }

  public boolean hasModifierInfo(ModifierInfo modifierInfo) {
    // ModifierInfo maps to the javax Modifier of the same name, so ABSTRACT checks
    // Modifier.ABSTRACT.
    return element.getModifiers().contains(modifierInfo.modifier());
  }

  public boolean hasParameterInfoListSize(int size) {
    // True only when the parameter count equals size exactly.
    return element.getParameters().size() == size;
  }

  public Optional<AnnotationInfo> annotationInfo(Class<? extends Annotation> annotationType) {
    return AnnotationInfo.of(element, annotationType);
  }

  public boolean hasAnnotation(Class<? extends Annotation> annotationType) {
    return annotationInfo(annotationType).isPresent();
  }

}
