import org.junit.Test

/** Runs the jobs through the example host. */
class XPItemTest {
    static config = new File('plugins/XPItem/config.yml')

    static run(List steps, String... args) {
        def out = new ByteArrayOutputStream(), step = steps.iterator()
        config.parentFile.deleteDir()
        System.in = new SequenceInputStream([hasMoreElements: step.&hasNext, nextElement: {
            def yaml = step.next()
            if (yaml) config.parentFile.mkdirs() | config.write(yaml)
            new ByteArrayInputStream(step.next().bytes)
        }] as Enumeration)
        System.out = new PrintStream(out)
        org.bukkit.Server.main(args)
        out.toString().findAll(/(?m)^exp.*/)*.findAll(/(?<!\u00a7)\d+|true|XP/)*.join(' ').join('|')
    }

    @Test void enableWritesDefaultConfig() {
        run([null, ''], '384', '100', '5')
        assert config.text.contains('itemID: 384')
    }
}
