import com.apollographql.apollo.compiler.GraphQLCompiler;
import com.apollographql.apollo.compiler.NullableValueType;
import com.apollographql.apollo.compiler.OperationIdGenerator;
import com.apollographql.apollo.compiler.OperationOutputGenerator;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Runs apollo-compiler 2.5.10 (Java models) on a folder of .graphql documents and its schema.graphqls. */
public class ApolloCodegen {
    public static void main(String[] args) throws Exception {
        try {
            generate(args);
        } catch (RuntimeException e) {
            // The source launcher fails on the compiler's stackless parse errors ("0 > -7"), so print them here.
            System.err.println(e);
            System.exit(1);
        }
    }

    static void generate(String[] args) throws Exception {
        File root = new File(args[0]);
        File out = new File(args[1]);
        File metadata = File.createTempFile("apollo", ".json");
        metadata.deleteOnExit();
        Set<File> documents;
        try (Stream<Path> files = Files.walk(root.toPath())) {
            documents = files.filter(p -> p.toString().endsWith(".graphql")).map(Path::toFile).collect(Collectors.toSet());
        }
        new GraphQLCompiler().write(new GraphQLCompiler.Arguments(
                List.of(root), documents, new File(root, "schema.graphqls"), out,
                // metadata, moduleName, rootProjectDir, metadataOutputFile, generateMetadata
                Collections.emptyList(), "?", null, metadata, false,
                // alwaysGenerateTypesMatching, operationOutputFile, operationOutputGenerator (SHA-256 ids)
                null, null, new OperationOutputGenerator.DefaultOperationOuputGenerator(new OperationIdGenerator.Sha256()),
                // rootPackageName, generateKotlinModels, customTypeMap, useSemanticNaming, generateAsInternal
                "", false, Collections.emptyMap(), true, false,
                // warnOnDeprecatedUsages, failOnWarnings, packageName, kotlinMultiPlatformProject, enumAsSealedClassPatternFilters
                true, false, null, false, Collections.emptySet(),
                // nullableValueType, generateModelBuilder, useJavaBeansSemanticNaming, suppressRawTypesWarning,
                // generateVisitorForPolymorphicDatatypes
                NullableValueType.ANNOTATED, true, false, false, false));
    }
}
