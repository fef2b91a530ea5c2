/*
 * Abstract subclass of BinaryBlob that only passes the byte array to its constructor.
 */
package app.binary;

public abstract class AbstractBinaryBlob extends BinaryBlob {
    public AbstractBinaryBlob(byte[] data) {
        super(data);
    }
}
