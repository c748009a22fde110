/*
 * Turns an annotation mirror into a map from member name to value, so processors read members by
 * name. of(Element, type) finds the annotation on an element, and the typed getters cast each raw
 * value, wrapping nested annotations as AnnotationInfo and class literals as SimpleTypeInfo.
 */
package br.com.solmerix.way.code;

import static java.util.stream.Collectors.toList;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.ElementFilter;

/**
 * The values of one annotation, by member name, default values included. A value of another kind
 * than the one asked for, such as a class that does not resolve yet, throws ClassCastException.
 */
public final class AnnotationInfo {

  private final Map<String, AnnotationValue> valueMap;

  private AnnotationInfo(Map<String, AnnotationValue> valueMap) {
    this.valueMap = valueMap;
  }

  public static AnnotationInfo of(AnnotationMirror mirror) {
    // getElementValues holds only the members written at the use site, so the loop fills the rest
    // from the annotation type's own methods and their defaults.
    Map<? extends ExecutableElement, ? extends AnnotationValue> explicitMap = mirror.getElementValues();
    Map<String, AnnotationValue> valueMap = new HashMap<>();
    Element annotationType = mirror.getAnnotationType().asElement();
    for (ExecutableElement member : ElementFilter.methodsIn(annotationType.getEnclosedElements())) {
      AnnotationValue value = explicitMap.containsKey(member)
          ? explicitMap.get(member)
          : member.getDefaultValue();
      // A member with neither an explicit value nor a default is left out of the map, so value
      // gives empty for it.
      if (value != null) {
        valueMap.put(member.getSimpleName().toString(), value);
      }
    }
    return new AnnotationInfo(valueMap);
  }

  static Optional<AnnotationInfo> of(Element element, Class<? extends Annotation> annotationType) {
    // Matched by qualified name against the class's canonical name; with several matches the first
    // in the element's declared order is used.
    return element.getAnnotationMirrors()
        .stream()
        .filter(mirror -> ((TypeElement) mirror.getAnnotationType().asElement()).getQualifiedName()
            .contentEquals(annotationType.getCanonicalName()))
        .findFirst()
        .map(AnnotationInfo::of);
  }

  public Optional<String> stringValue(String name) {
    return value(name).map(String.class::cast);
  }

  public Optional<List<AnnotationInfo>> annotationInfoArrayValue(String name) {
    // Each entry of an annotation array is itself a mirror, e.g. @Attributes({@Attribute(...),
    // @Attribute(...)}) gives a list of two AnnotationInfo.
    return arrayValue(name, value -> of((AnnotationMirror) value));
  }

  public Optional<SimpleTypeInfo> simpleTypeInfoValue(String name) {
    // A class literal member such as type = String.class has a TypeMirror as its value.
    return value(name).map(value -> SimpleTypeInfo.of((TypeMirror) value));
  }

  public Optional<List<SimpleTypeInfo>> simpleTypeInfoArrayValue(String name) {
    return arrayValue(name, value -> SimpleTypeInfo.of((TypeMirror) value));
  }

  private Optional<Object> value(String name) {
    return Optional.ofNullable(valueMap.get(name)).map(AnnotationValue::getValue);
  }

  private <T> Optional<List<T>> arrayValue(String name, Function<Object, T> function) {
    // An array member's value is a List of AnnotationValue, each unwrapped before function sees
    // it.
    return value(name).map(list -> ((List<?>) list)
        .stream()
        .map(value -> function.apply(((AnnotationValue) value).getValue()))
        .collect(toList()));
  }

}
