/*
 * Turns an object-shaped description into lines, using its text or, when that is empty, its joined
 * extra segments.
 */
package net.garrorix.mc.stat.data;

/**
 * Contains server status information (including extra property).
 */
@SuppressWarnings( "unused" )
public class ExtraStatusData extends DescriptionlessStatusData {
	protected ExtraStatusData() {}

	@Override
	public String[] getDescription() {
		if ( description != null ) {
			// With empty text, extras "Hi " and "all" join to "Hi all" before reformatting and
			// splitting.
			if ( description.text.length() == 0 ) {
				String dsc = "";
				for ( Extra extra : description.extra )
					dsc += extra.text;
				return reformat( dsc ).split( "\n" );
			}
			return reformat( description.text ).split( "\n" );
		}
		return null;
	}

	/* JSON */
	Description description;
}
