import org.junit.Test

/** Runs the jobs through the example host. */
class XPItemTest {
    static config = new File('plugins/XPItem/config.yml')

    static run(List steps, String... args) {
        def out = new ByteArrayOutputStream(), step = steps.iterator()
        config.parentFile.deleteDir()
        System.in = new SequenceInputStream([hasMoreElements: step.&hasNext, nextElement: {
            def yaml = step.next()
            if (yaml) {
                config.parentFile.mkdirs()
                config.write(yaml)
            }
            new ByteArrayInputStream(step.next().bytes)
        }] as Enumeration)
        System.out = new PrintStream(out)
        org.bukkit.Server.main(args)
        out.toString().findAll(/(?m)^exp.*/)*.findAll(/(?<!\u00a7)\d+|true|XP/)*.join(' ').join('|')
    }

    @Test void clicks() {
        assert run([null, 'sneak right\nright\nright\nsneak left\nsneak left\nleft'], '384', '40', '5') ==
            '10 0 30 true|0 0 40 true|0 0 40 true|30 0 10 true|30 0 10 true|40 0 0'
        assert config.text.contains('itemID: 384')
    }

    @Test void levelsStopAtMax() {
        assert run(['Settings: {itemID: 384, useLevels: true, maxAmount: 15}', 'right\nright'], '384', '0', '25') == '0 15 XP 10 true|0 15 XP 10 true'
    }

    @Test void reloadRestartsStoppedPlugin() {
        def steps = ['Settings: {itemID: 0, useLevels: true}', 'right\n', 'Settings: {itemID: 384, normalDepositAmount: 7}', '/xpitem\nright\n/xpitem reload\nright']
        assert run(steps, '384', '9', '5') == '9 5|9 5|9 5|9 5|2 0 7 true'
    }
}
