package unnamed;

import com.google.zxing.common.BitMatrix;

/** Something that holds an encoded symbol's modules. */
public interface BitMatrixSource {
    BitMatrix getBitMatrix();
}
