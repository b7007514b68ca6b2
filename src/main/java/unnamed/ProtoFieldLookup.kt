package unnamed

import com.android.purebilibili.core.network.grpc.ProtoWire

/** The field with this number; for a repeated number the last one wins, as protobuf reads scalars. */
internal fun List<ProtoWire.Field>.fieldRaw(number: Int): ProtoWire.Field? = lastOrNull { it.number == number }
