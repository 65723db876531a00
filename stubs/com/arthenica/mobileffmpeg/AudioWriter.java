/*
 * Part of the mobile-ffmpeg stand-in (not a mobile-ffmpeg class): decodes the AAC samples of an audio
 * track to 16-bit PCM with jcodec's AAC decoder and writes that PCM as .wav (behind a RIFF header),
 * .mp3 (jump3r's LAME encoder, at the command's bitrate) or .flac (java-flac-encoder).
 */
package com.arthenica.mobileffmpeg;

import net.sourceforge.jaad.aac.Decoder;
import net.sourceforge.jaad.aac.SampleBuffer;
import net.sourceforge.javaflacencoder.FLACEncoder;
import net.sourceforge.javaflacencoder.FLACFileOutputStream;
import net.sourceforge.javaflacencoder.StreamConfiguration;

import org.mp4parser.boxes.iso14496.part14.ESDescriptorBox;
import org.mp4parser.muxer.Sample;
import org.mp4parser.muxer.Track;

import de.sciss.jump3r.lowlevel.LameEncoder;
import de.sciss.jump3r.mp3.LameGlobalFlags;
import de.sciss.jump3r.mp3.VBRTag;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

import javax.sound.sampled.AudioFormat;

final class AudioWriter {
    private AudioWriter() {
    }

    /** Writes the track's samples to out as format (mp3, wav or flac); writes nothing once cancelled. */
    static void write(Track aac, File out, String format, int kbps) throws Exception {
        ESDescriptorBox esds = aac.getSampleEntries().get(0).getBoxes(ESDescriptorBox.class).get(0);
        Decoder decoder = new Decoder(esds.getEsDescriptor().getDecoderConfigDescriptor().getAudioSpecificInfo().getConfigBytes());
        SampleBuffer buffer = new SampleBuffer();
        buffer.setBigEndian(false);
        ByteArrayOutputStream decoded = new ByteArrayOutputStream();
        // Unlike FFmpeg, which streams, this stub decodes the whole track into one in-memory PCM
        // array before it encodes anything, so memory grows with the clip's length.
        for (Sample sample : aac.getSamples()) {
            // Cancellation is checked only here, between decoded frames. Once encoding begins, the
            // file is written in full and Config then deletes it, whereas mobile-ffmpeg's cancel
            // can stop a running command at any point.
            if (Config.cancelled) return;
            ByteBuffer frame = sample.asByteBuffer();
            byte[] bytes = new byte[frame.remaining()];
            frame.get(bytes);
            decoder.decodeFrame(bytes, buffer);
            decoded.write(buffer.getData());
        }
        byte[] pcm = decoded.toByteArray();
        int rate = buffer.getSampleRate(), channels = buffer.getChannels();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            if ("wav".equals(format)) {
                ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
                header.put("RIFF".getBytes()).putInt(36 + pcm.length).put("WAVEfmt ".getBytes()).putInt(16)
                        .putShort((short) 1).putShort((short) channels).putInt(rate).putInt(rate * channels * 2)
                        .putShort((short) (channels * 2)).putShort((short) 16).put("data".getBytes()).putInt(pcm.length);
                fos.write(header.array());
                fos.write(pcm);
            } else if ("mp3".equals(format)) {
                LameEncoder lame = new LameEncoder(new AudioFormat(rate, 16, channels, true, false), kbps,
                        LameEncoder.CHANNEL_MODE_AUTO, LameEncoder.QUALITY_MIDDLE, false);
                byte[] mp3 = new byte[lame.getMP3BufferSize()];
                for (int pos = 0; pos < pcm.length; pos += lame.getPCMBufferSize()) {
                    fos.write(mp3, 0, lame.encodeBuffer(pcm, pos, Math.min(lame.getPCMBufferSize(), pcm.length - pos), mp3));
                }
                fos.write(mp3, 0, lame.encodeFinish(mp3));
                // LameEncoder leaves LAME's leading tag frame blank; LAME's own tag writer fills it in
                // (the Xing/Info frame count and the LAME tag's encoder delay and padding).
                Field flags = LameEncoder.class.getDeclaredField("gfp"), tags = LameEncoder.class.getDeclaredField("vbr");
                flags.setAccessible(true);
                tags.setAccessible(true);
                int tagSize = ((VBRTag) tags.get(lame)).getLameTagFrame((LameGlobalFlags) flags.get(lame), mp3);
                fos.getChannel().write(ByteBuffer.wrap(mp3, 0, tagSize), 0);
                lame.close();
            } else {
                ShortBuffer shorts = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
                int[] samples = new int[shorts.remaining()];
                for (int i = 0; i < samples.length; i++) samples[i] = shorts.get(i);
                FLACEncoder flac = new FLACEncoder();
                flac.setStreamConfiguration(new StreamConfiguration(channels, StreamConfiguration.DEFAULT_MIN_BLOCK_SIZE,
                        StreamConfiguration.DEFAULT_MAX_BLOCK_SIZE, rate, 16));
                flac.setOutputStream(new FLACFileOutputStream(fos));
                flac.openFLACStream();
                flac.addSamples(samples, samples.length / channels);
                flac.encodeSamples(samples.length / channels, true);
            }
        }
    }
}
