package unnamed;

/** A row of the crew list as its item keys read it (MappingLambda kinds 22 and 23): what keys it. */
public interface NodeInput {
    String getKey();
}
