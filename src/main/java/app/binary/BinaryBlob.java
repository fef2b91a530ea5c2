/*
 * Holds the byte array reference given at construction, without copying it.
 */
package app.binary;

public class BinaryBlob {

    /**
     * Final fixes only the reference; any holder can still change the array's bytes.
     */
    public final byte[] data;

    public BinaryBlob(byte[] data) {
        this.data = data;
    }

}
