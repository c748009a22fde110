/*
 * Turns annotation data that describes HTML attributes into values, and then into JavaPoet setter
 * methods. list reads the "value" array of an optional annotation and maps each entry through of,
 * which reads the name, identifier and type and passes them to the staged builder. setter then
 * emits a public method named by the identifier; it calls attr with the attribute name and returns
 * either this or self().
 */
package br.com.solmerix.ui.html;

import static java.util.stream.Collectors.toList;
import static javax.lang.model.element.Modifier.PUBLIC;

import br.com.solmerix.way.code.AnnotationInfo;
import br.com.solmerix.way.testable.Testable;

import com.google.common.base.Strings;
import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeName;
import com.squareup.javapoet.TypeVariableName;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

abstract class AttributeAnnotation implements Testable {

  abstract String name();

  abstract String identifier();

  abstract TypeName typeName();

  public static AttributeAnnotationBuilder builder() {
    return new AttributeAnnotationBuilderPojo();
  }

  /**
   * An empty optional and an annotation with no "value" array both yield an empty list rather than
   * an error.
   */
  public static List<AttributeAnnotation> list(Optional<AnnotationInfo> maybeAttributes) {
    return maybeAttributes
        .flatMap(info -> info.annotationInfoArrayValue("value"))
        .map(list -> list.stream())
        .orElse(Stream.of())
        .map(AttributeAnnotation::of)
        .collect(toList());
  }

  public static AttributeAnnotation of(AnnotationInfo annotationInfo) {
    // The name, identifier and type must all be present, since each get() here throws on an empty
    // Optional.
    String name = annotationInfo.stringValue("name").get();

    String maybeIdentifier = annotationInfo.stringValue("identifier").get();
    // A blank identifier falls back to the attribute name. Name "id" with identifier "" gives
    // setter id(...), while name "data-x" with identifier "dataX" gives dataX(...) calling
    // attr("data-x", dataX).
    String identifier = Strings.isNullOrEmpty(maybeIdentifier)
        ? name
        : maybeIdentifier;

    return builder()
        .name(name)
        .identifier(identifier)
        .typeName(annotationInfo.simpleTypeInfoValue("type").get().typeName())
        .build();
  }

  public MethodSpec setter(ClassName returns) {
    return MethodSpec.methodBuilder(identifier())
      .addModifiers(PUBLIC)
      .addParameter(typeName(), identifier())
      .returns(returns)
      .addStatement("attr($S, $L)", name(), identifier())
      .addStatement("return this")
      .build();
  }

  /**
   * This variant is for generic self-typed classes: it returns self() typed as the type variable,
   * so a subclass keeps its own type while chaining.
   */
  public MethodSpec setter(TypeVariableName returns) {
    return MethodSpec.methodBuilder(identifier())
      .addModifiers(PUBLIC)
      .addParameter(typeName(), identifier())
      .returns(returns)
      .addStatement("attr($S, $L)", name(), identifier())
      .addStatement("return self()")
      .build();
  }
  
}
