/*
 * Routes a value and its ValueEncoderContext to one of two static JsonDataEncoderBuilder methods,
 * picked by a type fixed at construction.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

/**
 * Encodes strings (type 0) or booleans (any other type) for the JSON encoder.
 */
public final class EncoderAdapter2 implements ValueEncoder {
  public final int type;

  public EncoderAdapter2(int type) {
    this.type = type;
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // Type 0 casts the value to String; every other type casts it to Boolean, so a mismatched
    // value throws ClassCastException.
    switch (this.type) {
      case 0:
        JsonDataEncoderBuilder.c((String) obj, (ValueEncoderContext) obj2);
        break;
      default:
        JsonDataEncoderBuilder.a((Boolean) obj, (ValueEncoderContext) obj2);
        break;
    }
  }
}
