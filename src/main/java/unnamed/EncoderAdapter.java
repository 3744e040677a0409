/*
 * Adapts static encode methods from two encoder builders to the ObjectEncoder interface, with the
 * choice fixed by the kind set at construction.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class EncoderAdapter implements ObjectEncoder {
    public final int kind;

    public EncoderAdapter(int i) {
        this.kind = i;
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        int i = this.kind;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // The second argument is cast to ObjectEncoderContext before the switch, so a wrong type
        // fails there for both kinds. Kind 0 goes to the JSON builder, and every other value goes
        // to the protobuf builder.
        switch (i) {
            case 0:
                JsonDataEncoderBuilder.b(obj, objectEncoderContext);
                return;
            default:
                ProtobufEncoder.Builder.a(obj, objectEncoderContext);
                return;
        }
    }
}
