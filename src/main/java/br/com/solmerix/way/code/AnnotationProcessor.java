package br.com.solmerix.way.code;

import static java.util.stream.Collectors.toList;

import com.google.common.collect.ImmutableSet;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.ElementFilter;
import javax.tools.Diagnostic;

/**
 * Writes the artifacts that generate gives for each type annotated with annotationType that passes
 * filter. A type whose generation fails, such as one naming a class that another processor
 * generates in this run, is tried again in the next round; one that still fails when processing is
 * over is reported as an error.
 */
public abstract class AnnotationProcessor extends AbstractProcessor {

  /**
   * The qualified names of the types that failed in the last round, with the cause.
   */
  private final Map<String, Exception> failureMap = new LinkedHashMap<>();

  protected abstract Class<? extends Annotation> annotationType();

  protected abstract boolean filter(TypeInfo typeInfo);

  protected abstract Stream<Artifact> generate(TypeInfo typeInfo);

  @Override
  public Set<String> getSupportedAnnotationTypes() {
    return ImmutableSet.of(annotationType().getCanonicalName());
  }

  @Override
  public SourceVersion getSupportedSourceVersion() {
    return SourceVersion.latestSupported();
  }

  @Override
  public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
    Set<TypeElement> typeElementSet = new LinkedHashSet<>();
    for (String qualifiedName : failureMap.keySet()) {
      typeElementSet.add(processingEnv.getElementUtils().getTypeElement(qualifiedName));
    }
    failureMap.clear();
    typeElementSet.addAll(ElementFilter.typesIn(roundEnv.getElementsAnnotatedWith(annotationType())));

    for (TypeElement typeElement : typeElementSet) {
      TypeInfo typeInfo = TypeInfo.of(typeElement);
      if (filter(typeInfo)) {
        try {
          // all of a type's artifacts are made before any is written, so each is written once
          List<Artifact> artifactList = generate(typeInfo).collect(toList());
          for (Artifact artifact : artifactList) {
            artifact.writeTo(processingEnv.getFiler());
          }
        } catch (IOException | RuntimeException e) {
          failureMap.put(typeElement.getQualifiedName().toString(), e);
        }
      }
    }

    if (roundEnv.processingOver()) {
      failureMap.forEach((qualifiedName, e) -> processingEnv.getMessager()
          .printMessage(Diagnostic.Kind.ERROR, "could not generate from " + qualifiedName + ": " + e));
    }
    return false;
  }

}
