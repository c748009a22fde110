/*
 * Annotation processor hook that selects interfaces carrying ProtoSpec and, for each one, builds a
 * ProtoType and returns its stream of generated artifacts.
 */
package br.com.solmerix.ui.html;

import br.com.solmerix.ui.html.annotation.ProtoSpec;
import br.com.solmerix.way.code.AnnotationProcessor;
import br.com.solmerix.way.code.Artifact;
import br.com.solmerix.way.code.TypeInfo;

import com.squareup.javapoet.AnnotationSpec;

import java.lang.annotation.Annotation;
import java.util.stream.Stream;

import javax.annotation.Generated;

/**
 * Generates proto types for interfaces annotated with {@code ProtoSpec}.
 */
public class ProtoSpecProcessor extends AnnotationProcessor {

  static final AnnotationSpec ANNOTATION_SPEC = AnnotationSpec.builder(Generated.class)
      .addMember("value", "$S", ProtoSpecProcessor.class.getName())
      .build();

  @Override
  protected Class<? extends Annotation> annotationType() {
    return ProtoSpec.class;
  }

  @Override
  protected boolean filter(TypeInfo typeInfo) {
    // Returns false for classes and other types that are not interfaces.
    return typeInfo.isInterface();
  }

  @Override
  protected Stream<Artifact> generate(TypeInfo typeInfo) {
    return ProtoType.of(typeInfo).generate();
  }

}
