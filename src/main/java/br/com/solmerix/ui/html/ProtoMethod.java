package br.com.solmerix.ui.html;

import br.com.solmerix.ui.html.annotation.Attributes;
import br.com.solmerix.ui.html.annotation.ClassName;
import br.com.solmerix.way.code.AnnotationInfo;
import br.com.solmerix.way.code.Code;
import br.com.solmerix.way.code.MethodInfo;
import br.com.solmerix.way.testable.Testable;

import com.squareup.javapoet.AnnotationSpec;
import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeName;
import com.squareup.javapoet.TypeSpec;
import com.squareup.javapoet.TypeVariableName;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.lang.model.element.Modifier;

abstract class ProtoMethod implements Testable {

  abstract ProtoNaming naming();

  abstract String tagName();

  abstract String classSimpleName();

  abstract ContentModel contentModel();

  abstract List<AttributeAnnotation> attributeAnnotationList();

  public static ProtoMethodBuilder builder() {
    return new ProtoMethodBuilderPojo();
  }

  public static ProtoMethod of(ProtoNaming o, MethodInfo method) {
    String tagName = method.name();

    String className = method.annotationInfo(ClassName.class)
        .flatMap(a -> a.stringValue("value"))
        .orElse(Code.upperCaseFirstChar(tagName));

    Optional<AnnotationInfo> maybeAttributes = method.annotationInfo(Attributes.class);

    ContentModel contentModel = method.hasAnnotation(br.com.solmerix.ui.html.annotation.Void.class)
        ? ContentModel.VOID
        : ContentModel.NON_VOID;

    return builder()
        .naming(o)
        .tagName(tagName)
        .classSimpleName(className + "Proto")
        .contentModel(contentModel)
        .attributeAnnotationList(AttributeAnnotation.list(maybeAttributes))
        .build();
  }

  public JavaFile generate() {
    return naming().generate(type());
  }

  public TypeSpec type() {
    String simpleName = classSimpleName();

    return TypeSpec.classBuilder(simpleName)
        .addAnnotation(ProtoSpecProcessor.ANNOTATION_SPEC)
        .addAnnotation(tagNameAnnotation())
        .addModifiers(Modifier.ABSTRACT)
        .addTypeVariable(naming().protoTypeVariableName())
        .superclass(naming().superclassTypeName())
        .addMethod(constructor())
        .addMethods(attributes())
        .build();
  }

  /**
   * One setter per attribute, in list order, typed with naming().typeVariableName(). An empty list
   * adds none.
   */
  private List<MethodSpec> attributes() {
    ProtoNaming n = naming();
    TypeVariableName tv = n.typeVariableName();

    List<AttributeAnnotation> list = attributeAnnotationList();

    return list.stream()
        .map(a -> a.setter(tv))
        .collect(Collectors.toList());
  }

  /**
   * A public no-argument constructor that fixes the tag and content model. For example, it emits
   * super("br", ContentModel.VOID). $S quotes and escapes the tag, $T imports ContentModel, and $L
   * writes the enum constant name unquoted.
   */
  private MethodSpec constructor() {
    Class<?> c0 = ContentModel.class;
    TypeName c = com.squareup.javapoet.ClassName.get(c0);
    String n = contentModel().name();

    return MethodSpec.constructorBuilder()
        .addModifiers(Modifier.PUBLIC)
        .addStatement("super($S, $T.$L)", tagName(), c, n)
        .build();
  }

  private AnnotationSpec tagNameAnnotation() {
    return AnnotationSpec.builder(TagName.class)
        .addMember("value", "$S", tagName())
        .build();
  }

}
