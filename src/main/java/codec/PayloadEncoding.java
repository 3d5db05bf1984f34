package codec;

/** The encoding of an event's payload, by name. */
public record PayloadEncoding(String name) {
}
