/*
 * Models one map piece on a hex grid and draws it with OpenGL ES 1.x. A piece has a complete type
 * code (category times 1000 plus a variant), a grid position, up to 24 hex offsets that it covers,
 * a colour and some extra strings for particular kinds. getNewTile turns a complete type code into
 * the matching subclass instance, and load reads the piece's fields from a RandomAccessFile and
 * then calls the onRotationChange hook. drawFlat computes the outline of the covered hexes once,
 * caches it in vertices2D behind pointComputed, and fills every hex; drawFlat2 strokes that cached
 * outline, so it draws nothing until drawFlat has run. The text and orientation-line helpers place
 * hexes with the same 172 by 149 pixel grid step and use shared buffers and textures held in
 * GLRenderer.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Tile {	
	
	/**
	 * Category numbers. A complete type code is category * 1000 + variant, so 2003 is category 2
	 * (TYPE_ROCK), variant 3; getName and loadVersion0_0003 divide the code by 1000 to compare it
	 * with these.
	 */
	public static final int TYPE_GRASS = 1;
	public static final int TYPE_ROCK = 2;
	public static final int TYPE_SAND = 3;
	public static final int TYPE_WATER = 4;
	public static final int TYPE_ICE = 5;
	public static final int TYPE_LAVA = 6;
	public static final int TYPE_LAVAFIELD = 7;
	public static final int TYPE_ROAD = 8;
	public static final int TYPE_SNOW = 9;
	public static final int TYPE_TREE = 10;
	public static final int TYPE_RUIN = 11;
	public static final int TYPE_WALL = 12;
	public static final int TYPE_GLACIER = 13;
	public static final int TYPE_GLYPH = 14;
	public static final int TYPE_STARTAREA = 15;
	public static final int TYPE_CASTLE = 16;
	public static final int TYPE_PERSONAL = 17;
	public static final int TYPE_FIGURE = 18;
	public static final int TYPE_SWAMPWATER = 19;
	public static final int TYPE_SWAMP = 20;
	public static final int TYPE_CONCRETE = 21;
	public static final int TYPE_ASPHALT = 22;
	public static final int TYPE_HIVE = 23;
	public static final int TYPE_TICALLA = 24;
	public static final int TYPE_SHADOW = 25;
	public static final int TYPE_DUNGEON = 26;
	public static final int TYPE_OUTCROP = 27;
	
	/**
	 * One above the highest category constant, TYPE_OUTCROP (27).
	 */
	public static final int TYPE_LAST = 28;
	
	
	/**
	 * Corner coordinates of a pointy-top hexagon of radius 1: x is 0 or plus/minus sqrt(3)/2, y is
	 * plus/minus 1 or plus/minus 0.5.
	 */
	public static final double TILE3D_X1 = -0.8660254;
	public static final double TILE3D_X2 = 0;
	public static final double TILE3D_X3 = 0.8660254;
	public static final double TILE3D_Y1 = 1;
	public static final double TILE3D_Y2 = 0.5;
	public static final double TILE3D_Y3 = -0.5;
	public static final double TILE3D_Y4 = -1;
	
	/**
	 * TILE3D_WIDTH equals TILE3D_X3 - TILE3D_X1 (sqrt(3)), and TILE3D_HEIGHT equals TILE3D_Y1 -
	 * TILE3D_Y3 (1.5).
	 */
	public static final double TILE3D_WIDTH = 1.7320508;
	public static final double TILE3D_HEIGHT = 3D/2D;
	public static final double TILE3D_ZHEIGHT = 0.4;
	public static final double TILE3D_ZHEIGHT2 = 0.15;
	
	/**
	 * Holds the complete code, not the category: loadVersion0_0003 compares it with 17000 and
	 * divides it by 1000.
	 */
	int type;
	/**
	 * How many leading entries of tilePosition belong to this piece; all the drawing and outline
	 * loops read only these entries.
	 */
	int nbTile;
	/**
	 * Hex offsets, in grid columns and rows, relative to posX and posY. The array is fixed at 24
	 * slots, so nbTile must not exceed 24.
	 */
	Point tilePosition[] = new Point[24];
	int posX;
	int posY;
	int posZ;
	char glyphLetter;
	String glyphName;
	String startName;
	String personalTexture;
	String personalTextureSide;
	String myChar;
	String name;
	String figureName;
	String figureFile;
	/**
	 * drawFlat reads the lowest byte as red, the next byte as green and the third byte as blue.
	 */
	int tileColor;
	
	int height;
	
	/**
	 * Number of used entries in points, counting the last entry, which repeats points[0] to close
	 * the outline.
	 */
	private int nbPoint;
	/**
	 * Outline corners in pixel units, and an offset copy of them in points2; both are preallocated
	 * with 100 entries, which caps the outline length.
	 */
	Point points[] = new Point[100];
	Point points2[] = new Point[100];
	/**
	 * Line-strip vertices of the outline, built on the first drawFlat call and drawn by drawFlat2.
	 */
	private FloatBuffer vertices2D;
	
    /**
     * The six corners of one hex in pixel units; every piece fills its hexes with this buffer.
     */
    private FloatBuffer verticesHex;
	
	
    /**
     * drawOrientationLine turns each step into 60 degrees.
     */
    int currentRotation; // prend un nombre entre 0 et 5
    
    double tileHeight;
    
    
    /**
     * Creates every Point ahead of time, so the load and draw code can assign x and y without null
     * checks.
     */
    public Tile()
    {
    	int i;
    	for(i=0;i<24;i++)
    		tilePosition[i] = new Point();
    	
    	for(i=0;i<100;i++)
    		points[i] = new Point();
    	
    	for(i=0;i<100;i++)
    		points2[i] = new Point();
    	
    	// 6 vertices of 3 floats of 4 bytes each. The buffer uses native byte order because OpenGL
    	// reads it directly.
    	ByteBuffer vbb = ByteBuffer.allocateDirect(
    			6 * 3 * 4);
    		vbb.order(ByteOrder.nativeOrder());
    		verticesHex = vbb.asFloatBuffer();
    		
    		// Corners of a hex 172 wide and 199 tall: (0,49), (86,0), (172,49), (172,149),
    		// (86,199), (0,149). Rows lie 149 apart, so neighbouring rows overlap by 50 pixels.
    		// Drawn as a 6-vertex triangle fan, the convex shape fills completely.
    		verticesHex.position(0);
    		verticesHex.put(0);
    		verticesHex.put(49);
    		verticesHex.put(0);
    		  
    		verticesHex.put(86);
    		verticesHex.put(0);
    		verticesHex.put(0);
    		  
    		verticesHex.put(172);
    		verticesHex.put(49);
    		verticesHex.put(0);
    		  
    		verticesHex.put(172);
    		verticesHex.put(149);
    		verticesHex.put(0);
    		
    		verticesHex.put(86);
    		verticesHex.put(199);
    		verticesHex.put(0);
    		  
    		verticesHex.put(0);
    		verticesHex.put(149);
    		verticesHex.put(0);
    		
    		pointComputed = false;
    		
    		currentRotation = 0;

    }

    
    /**
     * Reads a version double and then the version-specific fields. When the version is not exactly
     * 0.0003, nothing more is read after the double. onRotationChange runs in either case.
     */
    public void load(RandomAccessFile raf) throws IOException
    {
    	// le double version
    	double version = VirtualscapeDoc.readDouble(raf);
    	
    	// Exact double equality, so the stored value must decode to the same double as the literal
    	// 0.0003.
    	if(version == 0.0003)
    	{
    		loadVersion0_0003(raf);
    	}
    	
    	// Runs after the fields are read, so that an override can use the currentRotation just
    	// loaded.
    	onRotationChange();
    }
    
    private void loadVersion0_0003(RandomAccessFile raf) throws IOException
    {
    	// The read order is the file layout: rotation, x, y, z, glyph letter, glyph name, start
    	// name and colour, then the extra fields for some types.
    	currentRotation = VirtualscapeDoc.readInt(raf);
    	posX = VirtualscapeDoc.readInt(raf);
    	posY = VirtualscapeDoc.readInt(raf);
    	posZ = VirtualscapeDoc.readInt(raf);
    	
    	glyphLetter = VirtualscapeDoc.readChar(raf);
			    	
    	glyphName = VirtualscapeDoc.readString(raf);
	    	
    	startName = VirtualscapeDoc.readString(raf);

	    // tile color
		tileColor = VirtualscapeDoc.readInt(raf);
		
		// A priori il faut faire tous les typepersonal ici
		if(type == 17000)
		{
			// Only the personal piece (type exactly 17000) stores a count, two texture strings, a
			// char string and a name. type must already hold the complete code before load, since
			// it picks which fields are read.
			nbTile = VirtualscapeDoc.readInt(raf);
		
			personalTexture = VirtualscapeDoc.readString(raf);
			personalTextureSide = VirtualscapeDoc.readString(raf);
	
			myChar = VirtualscapeDoc.readString(raf);
			
			name = VirtualscapeDoc.readString(raf);
						
		}
		else
		{
			// Any figure variant (18000 to 18999) stores a figure name and a file string instead.
			if(type/1000 == TYPE_FIGURE)
			{
				figureName = VirtualscapeDoc.readString(raf);
				figureFile = VirtualscapeDoc.readString(raf);
			}
		}
		
    // quand ce code a fini, il y a un appel a onRotationChange, parce que mtn
    // on va savoir de quelle rotation est cette tile
    	
    }
    
    
    /**
     * Maps a complete type code to a new instance of the matching subclass. Any code not listed,
     * such as 1004 or 99001, returns null, so callers must check the result.
     */
    public static Tile getNewTile(int type)
    {
    	Tile tile;
    	
    	// Glyph codes 14002 to 14254 carry the glyph letter as the character code of the variant:
    	// 14065 gives char 65, which is 'A'. 14001 falls to the switch below.
    	if(type > 14000+1 && type < 14000+255)
    		tile = new TileGlyph1( (char)(type-14000) );
    	else
    	switch(type)
    	{
    		
    	case 1001:
    		tile = new TileGrass1();
    		break;
    	case 1002:
    		tile = new TileGrass2();
    		break;
    	case 1003:
    		tile = new TileGrass3();
    		break;
    	case 1007:
    		tile = new TileGrass7();
    		break;
    	case 1024:
    		tile = new TileGrass24();
    		break;
    		
    	case 2001:
    		tile = new TileRock1();
    		break;
    	case 2002:
    		tile = new TileRock2();
    		break;
    	case 2003:
    		tile = new TileRock3();
    		break;
    	case 2007:
    		tile = new TileRock7();
    		break;
    	case 2024:
    		tile = new TileRock24();
    		break;
    		
    	case 3001:
    		tile = new TileSand1();
    		break;
    	case 3002:
    		tile = new TileSand2();
    		break;
    	case 3003:
    		tile = new TileSand3();
    		break;
    	case 3007:
    		tile = new TileSand7();
    		break;
    		
    	case 4001:
    		tile = new TileWater1();
    		break;
    	case 4002:
    		tile = new TileWater2();
    		break;
    		
    	case 5001:
    		tile = new TileIce1();
    		break;
    		
    	case 6001:
    		tile = new TileLava1();
    		break;
    		
    	case 7001:
    		tile = new TileLavaField1();
    		break;
    	case 7002:
    		tile = new TileLavaField2();
    		break;
    	case 7007:
    		tile = new TileLavaField7();
    		break;
    		
    	case 8001:
    		tile = new TileRoad1();
    		break;
    	case 8002:
    		tile = new TileRoad2();
    		break;
    	case 8005:
    		tile = new TileRoad5();
    		break;
    		
    	case 9001:
    		tile = new TileSnow1();
    		break;
    	case 9002:
    		tile = new TileSnow2();
    		break;
    		
    	case 10011:
    		tile = new TileTree1_10();
    		break;
    	case 10012:
    		tile = new TileTree1_11();
    		break;
    	case 10013:
    		tile = new TileTree1_12();
    		break;
    	case 10004:
    		tile = new TileTree4();
    		break;
    		
    	case 11002:
    		tile = new TileRuin2();
    		break;
    	case 11003:
    		tile = new TileRuin3();
    		break;
    	case 11006:
    		tile = new TileMarvelWall6();
    		break;
    	case 11007:
    		tile = new TileMarvelWall6Breaked();
    		break;
    		
    	case 12004:
    		tile = new TileWall4();
    		break;
    		
    	case 13003:
    		tile = new TileGlacier3();
    		break;
    	case 13004:
    		tile = new TileGlacier4();
    		break;
    	case 13001:
    		tile = new TileGlacier1_7();
    		break;
    	case 13006:
    		tile = new TileGlacier6();
    		break;
    		
    	// The generic glyph uses '?' as its letter.
    	case 14001:
    		tile = new TileGlyph1('?');
    		break;
    		
    	case 15001:
    		// The start area starts with an empty name and black (all channels zero).
    		tile = new TileStart1("", Color.rgb(0, 0, 0));
    		break;
    		
    	case 16001:
    		tile = new TileCastle1();
    		break;
    	case 16007:
    		tile = new TileCastle7();
    		break;
    	case 16009:
    		tile = new TileCastle9();
    		break;
    		
    	// Castle base
    	case 16101:
    		tile = new TileCastleBaseCorner();
    		break;
    	case 16102:
    		tile = new TileCastleBaseStraight();
    		break;
    	case 16103:
    		tile = new TileCastleBaseEnd();
    		break;
    		
    	//castle wall
    	case 16201:
    		tile = new TileCastleWallCorner();
    		break;
    	case 16202:
    		tile = new TileCastleWallStraight();
    		break;
    	case 16203:
    		tile = new TileCastleWallEnd();
    		break;
    		
    	// Castle battlement
    	case 16301:
    		tile = new TileCastleBattlement();
    		break;
    		
    	// Castle misc
    	case 16401:
    		tile = new TileCastleDoor();
    		break;
    	case 16402:
    		tile = new TileCastleLadder();
    		break;
    	case 16403:
    		tile = new TileCastleFlag();
    		break;
    	case 16404:
    		tile = new TileCastleArch();
    		break;
    		
    	case 17000:
    		tile = new TilePerso();
    		break;

    	case 18001:
    		tile = new TileFigure();
    		break;
    	case 18002:
        	tile = new TileFigure2();
    		break;
    		
    	case 19001:
    		tile = new TileSwampWater1();
    		break;
    		
    	case 20001:
    		tile = new TileSwamp1();
    		break;
    	case 20002:
    		tile = new TileSwamp2();
    		break;
    	case 20003:
    		tile = new TileSwamp3();
    		break;
    	case 20007:
    		tile = new TileSwamp7();
    		break;
    	case 20024:
    		tile = new TileSwamp24();
    		break;
    		
    	case 21001:
    		tile = new TileConcrete1();
    		break;
    	case 21002:
    		tile = new TileConcrete2();
    		break;
    	case 21007:
    		tile = new TileConcrete7();
    		break;

    	case 22001:
    		tile = new TileAsphalt1();
    		break;
    	case 22002:
    		tile = new TileAsphalt2();
    		break;
    	case 22007:
    		tile = new TileAsphalt7();
    		break;
    		
    	case 23006:
    		tile = new TileHive6();
    		break;
    		
    	case 24002:
    		tile = new TileTicallaGrass1();
    		break;
    	case 24015:
    	// Codes 24015 and 24001 both build a TilePalm15.
    	case 24001: // -? c'est un palm
    		tile = new TilePalm15();
    		break;
    	case 24014:
    		tile = new TilePalm14();
    		break;
    	case 24016:
    		tile = new TilePalm16();
    		break;
    		
    	case 25001:
    		tile = new TileShadow1();
    		break;
    	case 25002:
    		tile = new TileShadow2();
    		break;
    		
    	case 26001:
    		tile = new TileDungeon1();
    		break;
    	case 26002:
    		tile = new TileDungeon2();
    		break;
    	case 26003:
    		tile = new TileDungeon3();
    		break;
    	case 26007:
    		tile = new TileDungeon7();
    		break;
    	case 26024:
    		tile = new TileDungeon24();
    		break;
    		
    	case 27001:
    		tile = new TileOutcrop1_7();
    		break;
    	case 27003:
    		tile = new TileOutcrop3();
    		break;
    		
    		
    	// Unknown codes give null instead of throwing.
    	default:
    		tile = null;
    	}
    	
    	return tile;
    }
    

	/**
	 * Does nothing here beyond calling onRotationChange.
	 */
	public void init()
	{

		onRotationChange();

	}

	/**
	 * Has an empty body in this class, so calls from load and init do nothing unless a subclass
	 * overrides it.
	 */
	public void onRotationChange()
	{

	}
    
    /**
     * Fills every covered hex with tileColor. On the first call it also walks the border of the
     * whole group of hexes to build the outline in points and vertices2D.
     */
    public void drawFlat(GL10 gl)
    {
    	int i;
    	int currentPosX, currentPosY;
    	int tilePos;
    	
    	// pointComputed is set to true only here, so the outline keeps the position and offsets
    	// seen at the first call.
    	if(pointComputed == false)
    	{
    	
	    	nbPoint = 1;

	    	tilePos = 0;  // 0 - nord   1 - nord-est etc...
	    	
	    	double TileSize = 100;
	    	Point Vector;
	    	double Coef = 5;
	    	// With TileSize 100: x2 = (int)86.60 = 86. Math.sin(Math.PI/6) is slightly below 0.5,
	    	// so y2 = (int)49.99... = 49. Then x3 = 172 and y3 = 149, the same values that
	    	// verticesHex and the draw translations use.
	    	int x2 = (int)(TileSize*Math.cos(Math.PI/6));
	    	int y2 = (int)(TileSize*Math.sin(Math.PI/6));
	    	int x3 = 2*x2;
	    	int y3 = (int)(TileSize+y2);
	    	
	    	double x, y;
	    	// The first corner is the upper-left corner (0,49) of the first hex. It is placed from
	    	// posX and posY plus the row parity of tilePosition[0], so it lines up with the drawn
	    	// hex when that first offset is (0,0).
	    	x = posX*x3;
	    	y = posY*y3 + y2;
	    	if(posY%2 != 0)
	    		x += x2;
	    	if(tilePosition[0].y%2==0)
	    		points[0].x = (int)x;
	    	else
	    		points[0].x = (int)(x+x2);
	    	
	    	points[0].y = (int)y;
	    	
	    	// Problem here with non adjacent tiles
	    	currentPosX = tilePosition[0].x;
	    	// The walk tracks the hex it is on as an offset in the same frame as tilePosition,
	    	// starting from the first listed hex.
	    	currentPosY = tilePosition[0].y;
	    	
	    	// walk around the border until the contour is closed
	    	while(!(
	    			nbPoint != 1 && 
	    			points[nbPoint-1].x == points[0].x && 
	    			points[nbPoint-1].y == points[0].y
	    		  )
	    	     )
	    	{
	    		// OffsetY is always 0; only OffsetX changes with the row.
	    		int OffsetX, OffsetY;
	    		// Odd rows sit half a hex to the right, so their upper and lower neighbours are
	    		// one column further right than those of even rows.
	    		if(currentPosY%2 == 1)
	    		{
	    			OffsetY = 0;
	    			OffsetX = 1;
	    		}
	    		else
	    		{
	    			OffsetY = 0;
	    			OffsetX = 0;
	    		}
	    		// Flags for the six neighbours of the current hex, found by scanning the first
	    		// nbTile offsets: t1 up-left, t2 up-right, t3 right, t4 down-right, t5 down-left,
	    		// t6 left. A repeated offset only sets a flag again.
	    		boolean t1, t2, t3, t4, t5, t6;
	    		t1 = t2 = t3 = t4 = t5 = t6 = false;
	    		for(i=0; i<nbTile; i++)
	    		{
	    			if(tilePosition[i].x == currentPosX - 1 + OffsetX &&
	    				tilePosition[i].y == currentPosY - 1 + OffsetY)
	    				t1 = true;
	    			if(tilePosition[i].x == currentPosX - 0 + OffsetX &&
	    				tilePosition[i].y == currentPosY - 1 + OffsetY)
	    				t2 = true;
	    			if(tilePosition[i].x == currentPosX + 1 &&
	    				tilePosition[i].y == currentPosY - 0)
	    				t3 = true;
	    			if(tilePosition[i].x == currentPosX + 0 + OffsetX &&
	    				tilePosition[i].y == currentPosY + 1 + OffsetY)
	    				t4 = true;
	    			if(tilePosition[i].x == currentPosX - 1 + OffsetX &&
	    				tilePosition[i].y == currentPosY + 1 + OffsetY)
	    				t5 = true;
	    			if(tilePosition[i].x == currentPosX - 1 &&
	    				tilePosition[i].y == currentPosY - 0)
	    				t6 = true;
	    		}
	    		
	    		// tilePos names the corner of the current hex that the walker is on: 0 (0,49), 1
	    		// top, 2 (172,49), 3 (172,149), 4 bottom, 5 (0,149). At each step, if the
	    		// neighbour across the next edge is part of the piece, the walker moves into it
	    		// and the corner index changes; otherwise it moves along the edge to the next
	    		// corner. For a single hex the six steps give points
	    		// (0,49),(86,0),(172,49),(172,149),(86,199),(0,149),(0,49), and nbPoint ends at 7.
	    		switch(tilePos)
	    		{
	    		// The loop stops once at least one point has been added and the newest point
	    		// equals points[0].
	    		case 0:
	    			if(t1)
	    			{
	    				tilePos = 5;
	    				currentPosX = currentPosX - 1 + OffsetX;
	    				currentPosY = currentPosY - 1 + OffsetY;
	    				points[nbPoint].x = points[nbPoint-1].x - x2;
	    				points[nbPoint].y = points[nbPoint-1].y - y2;
	    				nbPoint++;
	    			}
	    			else
	    			{
	    				tilePos = 1;
	    				points[nbPoint].x = points[nbPoint-1].x + x2;
	    				points[nbPoint].y = points[nbPoint-1].y - y2;
	    				nbPoint++;
	    			}
	    			break;
	    		case 1:
	    			if(t2)
	    			{
	    				tilePos = 0;
	    				currentPosX = currentPosX + OffsetX;
	    				currentPosY = currentPosY - 1;
	    				points[nbPoint].x = points[nbPoint-1].x;
	    				// -y3 + y2 = -100: the top corner (86,0) of the current hex is the
	    				// upper-left corner (86,-100) of the up-right neighbour, which lies at
	    				// (+86,-149).
	    				points[nbPoint].y = points[nbPoint-1].y - y3 + y2;
	    				nbPoint++;
	    			}
	    			else
	    			{
	    				tilePos = 2;
	    				points[nbPoint].x = points[nbPoint-1].x + x2;
	    				points[nbPoint].y = points[nbPoint-1].y + y2;
	    				nbPoint++;
	    			}
	    			break;
	    		case 2:
	    			if(t3)
	    			{
	    				currentPosX = currentPosX + 1;
		    			tilePos = 1;
		    			points[nbPoint].x = points[nbPoint-1].x + x2;
		    			points[nbPoint].y = points[nbPoint-1].y - y2;
		    			nbPoint++;
	    			}
	    			else
	    			{
	    				tilePos = 3;
	    				points[nbPoint].x = points[nbPoint-1].x;
	    				points[nbPoint].y = points[nbPoint-1].y + y3 - y2;
	    				nbPoint++;
	    			}
	    			break;
	    		case 3:
	    			if(t4)
	    			{
		    			tilePos = 2;
	    				currentPosX = currentPosX + OffsetX;
		    			currentPosY = currentPosY + 1;
		    			points[nbPoint].x = points[nbPoint-1].x + x2;
		    			points[nbPoint].y = points[nbPoint-1].y + y2;
		    			nbPoint++;
	    			}
	    			else
	    			{
	    				tilePos = 4;
	    				points[nbPoint].x = points[nbPoint-1].x - x2;
	    				points[nbPoint].y = points[nbPoint-1].y + y2;
	    				nbPoint++;
	    			}
	    			break;
	    		case 4:
	    			if(t5)
	    			{
		    			currentPosX = currentPosX - 1 + OffsetX;
		    			currentPosY = currentPosY + 1;
		    			tilePos = 3;
		    			points[nbPoint].x = points[nbPoint-1].x;
		    			points[nbPoint].y = points[nbPoint-1].y + y3 - y2;
		    			nbPoint++;
	    			}
	    			else
	    			{
	    				tilePos = 5;
	    				points[nbPoint].x = points[nbPoint-1].x - x2;
	    				points[nbPoint].y = points[nbPoint-1].y - y2;
	    				nbPoint++;
	    			}
	    			break;
	    		case 5:
	    			if(t6)
	    			{
	    				currentPosX = currentPosX - 1;
		    			tilePos = 4;
		    			points[nbPoint].x = points[nbPoint-1].x - x2;
		    			points[nbPoint].y = points[nbPoint-1].y + y2;
		    			nbPoint++;
	    			}
	    			else
	    			{
	    				tilePos = 0;
	    				points[nbPoint].x = points[nbPoint-1].x;
	    				points[nbPoint].y = points[nbPoint-1].y - y3 + y2;
	    				nbPoint++;
	    			}
	    			break;
	    		}
	    	}
	    	
	    	// Sums the incoming and outgoing edge vectors at points[0] with x and y swapped. It
	    	// uses points[nbPoint-2] because points[nbPoint-1] repeats points[0].
	    	Vector = new Point();
	    	Vector.x = (points[0].y - points[nbPoint-2].y) + (points[1].y - points[0].y);
	    	Vector.y = (points[0].x - points[nbPoint-2].x) + (points[1].x - points[0].x);
	    	
	    	Coef = 5;
	    	// The offset divisor is 5 unless the summed vector is shorter than 10 pixels; then it
	    	// becomes half that length. For a single hex the vector is (-149, 86), length about
	    	// 172, so Coef stays 5.
	    	if(Math.sqrt(Vector.x*Vector.x+Vector.y*Vector.y) < TileSize*0.1)
	    		Coef = Math.sqrt(Vector.x*Vector.x+Vector.y*Vector.y)/2;
	    	
	    	for(i=0; i<nbPoint; i++)  // calcul du contour avec offset
	    	{
	    		// Each corner is moved by the sum of its two adjacent edges turned a quarter turn
	    		// and divided by Coef.
	    		if(i==0)
	    		{
	    			// Single hex at the origin: (int)(0 - (int)(-149/5.0) + 0.5) = 29 and (int)(49
	    			// + (int)(86/5.0) + 0.5) = 66, so points2[0] is (29,66), inside the hex.
	    			points2[i].x = (int)(points[i].x - (int)((points[i].y - points[nbPoint-2].y + (points[i+1].y - points[i].y))/Coef) + 0.5);
	    			points2[i].y = (int)(points[i].y + (int)((points[i].x - points[nbPoint-2].x + (points[i+1].x - points[i].x))/Coef) + 0.5);
	    		}
	    		else if(i==nbPoint-1)
	    		{
	    			// The last point wraps around to points[0] as its next neighbour.
	    			points2[i].x = (int)(points[i].x - (points[i].y - points[i-1].y + (points[0].y - points[i].y))/Coef);
	    			points2[i].y = (int)(points[i].y + (points[i].x - points[i-1].x + (points[0].x - points[i].x))/Coef);
	    		}
	    		else
	    		{
	    			points2[i].x = (int)(points[i].x - (int)((points[i].y - points[i-1].y + (points[i+1].y - points[i].y))/Coef) + 0.5);
	    			points2[i].y = (int)(points[i].y + (int)((points[i].x - points[i-1].x + (points[i+1].x - points[i].x))/Coef) + 0.5);
	    		}
	    	}
	    	pointComputed = true;
	    	
	    	
	    	
	    	// nbPoint vertices of 3 floats of 4 bytes each: 84 bytes for a single hex.
	    	ByteBuffer vbb = ByteBuffer.allocateDirect(
	    			nbPoint * 3 * 32/8);
	    		vbb.order(ByteOrder.nativeOrder());
	    		vertices2D = vbb.asFloatBuffer();
	    		
	    		vertices2D.position(0);
	    		// Filled from the unshifted points with z at 0. The closing duplicate point makes
	    		// the line strip end where it began.
	    		for(i=0; i<nbPoint; i++)
	    		{
	    			vertices2D.put(points[i].x);
	    			vertices2D.put(points[i].y);
	    			vertices2D.put(0);
	    		}
    	}
    	// glColor4x takes 16.16 fixed point, so shifting a byte left by 8 maps 0 to 255 onto 0 to
    	// 0xFF00, almost 1.0; the alpha 0x10000 is exactly 1.0. Example: tileColor 0x0000FF gives
    	// full red with no green or blue.
    	gl.glColor4x((tileColor&255)<<8, ((tileColor&0xFF00)>>8)<<8, ((tileColor&0x00FF0000)>>16)<<8, 0x10000);
    	
    	// Each hex is drawn at (tilePosition.x + posX) * 172 plus 86 for each odd value among posY
    	// and the offset row, and at (tilePosition.y + posY) * 149 vertically. Push and pop keep
    	// these translations from adding up.
    	for(i=0; i<nbTile; i++)
            {
                    gl.glPushMatrix();
                    
                    if(posY%2 == 1)
                            gl.glTranslatef(86, 0, 0);
                    if(tilePosition[i].y%2 == 0)
                    	gl.glTranslatef((tilePosition[i].x+posX)*172,
                                    (tilePosition[i].y+posY)*149, 
                                    0);
                    else
                            gl.glTranslatef((tilePosition[i].x+posX)*172+86,
                                    (tilePosition[i].y+posY)*149, 
                                    0);
                    
                    verticesHex.position(0);
                    gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesHex);
                    gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, 6);
                    
                    gl.glPopMatrix();
            }
    	
    }
    
    /**
     * Draws three 4-vertex fans from GLRenderer's shared buffers at each covered hex, with the
     * same placement as drawFlat. It does not set a colour, so the current GL colour applies.
     */
    public void drawFlatExt(GL10 gl)
    {
    	int i;
    	
    	for(i=0; i<nbTile; i++)
        {
                gl.glPushMatrix();
                
                if(posY%2 == 1)
                        gl.glTranslatef(86, 0, 0);
                if(tilePosition[i].y%2 == 0)
                        gl.glTranslatef((tilePosition[i].x+posX)*172,
                                (tilePosition[i].y+posY)*149, 
                                0);
                else
                        gl.glTranslatef((tilePosition[i].x+posX)*172+86,
                                (tilePosition[i].y+posY)*149, 
                                0);
                
                GLRenderer.vertices2.position(0);
                gl.glVertexPointer(3, GL10.GL_FLOAT, 0, GLRenderer.vertices2);
                gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, 4);
                
                GLRenderer.vertices3.position(0);
                gl.glVertexPointer(3, GL10.GL_FLOAT, 0, GLRenderer.vertices3);
                gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, 4);
                
                GLRenderer.vertices4.position(0);
                gl.glVertexPointer(3, GL10.GL_FLOAT, 0, GLRenderer.vertices4);
                gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, 4);
                
                gl.glPopMatrix();
        }
    	
    }
    
    /**
     * Strokes the cached outline in black. It draws nothing while pointComputed is false, so
     * drawFlat must run first.
     */
    public void drawFlat2(GL10 gl)
    {
    	if(pointComputed)
    	{
    		gl.glColor4f(0,0,0,1.0F);
    		vertices2D.position(0);
    		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertices2D);
    		gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, nbPoint);
    	}
    }
    
    /**
     * Starts as false in the constructor and becomes true after drawFlat builds the outline.
     */
    private boolean pointComputed;
    
    /**
     * Builds a display name from a complete code: category from code / 1000 and variant number
     * from code % 1000.
     */
    static public String getName(int completeType)
    {
    	String name;
    	
    	int type = completeType / 1000;
    	int nb = completeType % 1000;
    	
    	// Fallback for unknown categories. The variant is still appended below, so 99005 becomes
    	// "Type 99005 5".
    	name = "Type " + completeType;
    	
    	switch(type)
    	{
    	case TYPE_GRASS:
    		name = "Grass";
    		break;
    	case TYPE_ROCK:
    		name = "Rock";
    		break;
    	case TYPE_SAND:
    		name = "Sand";
    		break;
    	case TYPE_WATER:
    		name = "Water";
    		break;
    	case TYPE_ICE:
    		name = "Ice";
    		break;
    	case TYPE_LAVA:
    		name = "lava";
    		break;
    	case TYPE_LAVAFIELD:
    		name = "lava field";
    		break;
    	case TYPE_ROAD:
    		name = "Road";
    		break;
    	case TYPE_SNOW:
    		name = "Snow";
    		break;
    	case TYPE_TREE:
    		name = "Tree";
    		break;
    	case TYPE_RUIN:
    		name = "ruin";
    		// Code 11007 gets its own name, so it becomes "ruin breaked 7".
    		if(completeType == 11007)
    		{
    			name = "ruin breaked";
    		}
    		break;
    	case TYPE_WALL:
    		name = "Wall";
    		break;
    	case TYPE_GLACIER:
    		name = "Glacier";
    		break;
    	case TYPE_GLYPH:
    		// Glyph
    		switch(completeType % 1000)
    		{
    		case 'A':
    		{name = "Astrid glyph";}
    		break;
    		case 'B':
    		{name = "Brandar glyph";}
    		break;
    		case 'C':
    		{name = "Crevcor glyph";}
    		break;
    		case 'D':
    		{name = "Dragmar glyph";}
    		break;
    		case 'E':
    		{name = "Erland glyph";}
    		break;
    		case 'G':
    		{name = "Gerda glyph";}
    		break;
    		case 'I':
    		{name = "Ivor glyph";}
    		break;
    		case 'J':
    		{name = "Jalgar glyph";}
    		break;
    		case 'K':
    		{name = "Kelda glyph";}
    		break;
    		case 'L':
    		{name = "Lodin glyph";}
    		break;
    		case 'M':
    		{name = "Mitonsoul glyph";}
    		break;
    		case 'N':
    		{name = "Nilrend glyph";}
    		break;
    		case 'O':
    		{name = "Oreld glyph";}
    		break;
    		case 'P':
    		{name = "Proftaka glyph";}
    		break;
    		case 'R':
    		{name = "Rannveig glyph";}
    		break;
    		case 'S':
    		{name = "Sturla glyph";}
    		break;
    		case 'T':
    		{name = "Thorian glyph";}
    		break;
    		case 'U':
    		{name = "Ulaniva glyph";}
    		break;
    		case 'V':
    		{name = "Valda glyph";}
    		break;
    		case 'W':
    		{name = "Wannok glyph";}
    		break;
    		default:
    		{name = "Unknown glyph";}
    		}
    		
    		// Glyph, castle and figure names return here, without the variant number.
    		return name;
    	case TYPE_STARTAREA:
    		name = "Start area";
    		break;
    	case TYPE_CASTLE:
    		// Castle
    		switch(completeType % 1000)
    		{
    		case 101:
    			// Corner
    			name = "Castle base corner";
    			break;
    		case 102:
    			name = "Castle base straight";
    			break;
    		case 103:
    			name = "Castle base end";
    			break;
    			
    		case 201:
    			// Corner
    			name = "Castle wall corner";
    			break;
    		case 202:
    			name = "Castle wall straight";
    			break;
    		case 203:
    			name = "Castle wall end";
    			break;
    			
    		case 301:
    			name = "Castle battlement";
    			break;
    			
    		case 401:
    			name = "Castle door";
    			break;
    		case 402:
    			name = "Castle ladder";
    			break;
    		case 403:
    			name = "Castle flag";
    			break;
    		case 404:
    			name = "Castle arch";
    			break;
    			
    		// Any castle variant not listed, such as 16001, 16007 or 16009, is named "Castle wall
    		// walk".
    		default:
    			name = "Castle wall walk";
    			break;
    		}
    		
    		return name;
    	case TYPE_FIGURE:
    		name = "Figure";
    		
    		return name;
    	case TYPE_SWAMPWATER:
    		name = "swamp water";
    		break;
    	case TYPE_SWAMP:
    		name = "Swamp";
    		break;
    	case TYPE_CONCRETE:
    		name = "Concrete";
    		break;
    	case TYPE_ASPHALT:
    		name = "Asphalt";
    		break;
    	case TYPE_HIVE:
    		name = "Hive";
    		break;
    	// Variants other than 2, 14, 15 and 16 keep the fallback, so 24001 becomes "Type 24001 1".
    	case TYPE_TICALLA:
    		// Ticalla
    		switch(completeType % 1000)
    		{
    		case 2:
    			name = "Ticalla grass";
    			break;
    			
    		case 14:
    		case 15:
    		case 16:
    			name = "Ticalla palm";
    			break;
    		}
    		break;
    	case TYPE_SHADOW:
    		name = "Shadow";
    		break;
    	case TYPE_DUNGEON:
    		name = "Dungeon";
    		break;
    	case TYPE_OUTCROP:
    		name = "Outcrop";
    		break;
    	}
    	
    	// Every other name ends with a space and the variant number: 3007 becomes "Sand 7".
    	name = name + " " + nb;
    	
    	return name;
    }
    
    /**
     * Draws str in colour (r,g,b), centred on the box that surrounds all covered hexes, with one
     * textured quad per character. Texture 2D is switched on only for this call, and the matrix is
     * restored at the end.
     */
    protected void drawString(GL10 gl, String str, float r, float g, float b)
    {
    	float currentx;
    	float currenty = 100;
    	float size = 50;
    	int i;
    	
    	gl.glEnable(GL10.GL_TEXTURE_2D);

    	float width = 0;
    	
    	// Total width in pixels: each character's entry in GLRenderer.charWidth times 2 * size.
    	// The char code is used directly as an index into GLRenderer's arrays.
    	for(i=0; i<str.length(); i++)
    		width += GLRenderer.charWidth[str.charAt(i)]*2*size;
    	
    	// Starting at 86 - width/2 centres the text on x = 86, the middle of a 172-wide hex.
    	currentx = 86 - width/2;
    	
    	gl.glColor4f(r,g,b, 1.0F);
    	
    	gl.glPushMatrix();
    	
    	// Center on tile
    	

		float xMin, yMin, xMax, yMax;
		float x,y;
		
		// Min and max sentinels. With nbTile 0 they are not replaced and cancel out, so the
		// translation below becomes (-86, -75).
		xMin = 10000000000.0F;
		xMax = -10000000000.0F;
		yMin = 10000000000.0F;
		yMax = -10000000000.0F;
		for(i=0; i<nbTile; i++)
		{
			x = 0;
			if(posY%2 == 1)
				x = 86;
			if(tilePosition[i].y%2 != 0)
				x += 86;
			x += (tilePosition[i].x+posX)*172;
			y = (tilePosition[i].y+posY)*149;
			
			if(x < xMin)
				xMin = x;
			if(y < yMin)
				yMin = y;
			
			// Each hex counts as a 172 by 149 cell, one grid step, not its full 199-pixel height.
			if(x + 172 > xMax)
				xMax = x + 172;
			if(y + 149 > yMax)
				yMax = y + 149;
		}
		
		// Shifts local (86,75) onto the centre of the box, so the text, at local y 100, sits 25
		// pixels below the centre.
		gl.glTranslatef((xMin+xMax)/2 - 86, (yMin+yMax)/2 - 75, 0);
    	
    	for(i=0; i<str.length(); i++)
    	{
    		gl.glPushMatrix();
    		// The negative y scale flips the glyph quad. The translate by 1 happens after scaling,
    		// so it moves the quad size (50) pixels to the right.
    		gl.glTranslatef(currentx, currenty, 0);
    		gl.glScalef(size, -size, 1);
    		gl.glTranslatef(1,0,0);
    		
    		gl.glBindTexture(GL10.GL_TEXTURE_2D, GLRenderer.charTextureId[str.charAt(i)]);
    		
    		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, GLRenderer.vertices);
    		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, GLRenderer.textureBuffer);
    		gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, 4);
    		currentx += GLRenderer.charWidth[str.charAt(i)]*2*size;
    		gl.glPopMatrix();
    	}
    	gl.glPopMatrix();
    	
    	gl.glDisable(GL10.GL_TEXTURE_2D);
    }
    
    /**
     * Same as drawString, but the box is that of the single hex at tileIndex, which must be below
     * 24 to index tilePosition.
     */
    protected void drawStringTile(GL10 gl, String str, int tileIndex, float r, float g, float b)
    {
    	float currentx;
    	float currenty = 100;
    	float size = 50;
    	int i;
    	
    	gl.glEnable(GL10.GL_TEXTURE_2D);

    	float width = 0;
    	
    	for(i=0; i<str.length(); i++)
    		width += GLRenderer.charWidth[str.charAt(i)]*2*size;
    	
    	currentx = 86 - width/2;
    	
    	gl.glColor4f(r,g,b, 1.0F);
    	
    	gl.glPushMatrix();
    	
    	// Center on tile
    	

		float xMin, yMin, xMax, yMax;
		float x,y;
		
		xMin = 10000000000.0F;
		xMax = -10000000000.0F;
		yMin = 10000000000.0F;
		yMax = -10000000000.0F;
		// For one hex at pixel origin (X,Y) the box centre is (X+86, Y+74.5), so the translation
		// is (X, Y-0.5).
		for(i=tileIndex; i<tileIndex+1; i++)
		{
			x = 0;
			if(posY%2 == 1)
				x = 86;
			if(tilePosition[i].y%2 != 0)
				x += 86;
			x += (tilePosition[i].x+posX)*172;
			y = (tilePosition[i].y+posY)*149;
			
			if(x < xMin)
				xMin = x;
			if(y < yMin)
				yMin = y;
			
			if(x + 172 > xMax)
				xMax = x + 172;
			if(y + 149 > yMax)
				yMax = y + 149;
		}
		
		gl.glTranslatef((xMin+xMax)/2 - 86, (yMin+yMax)/2 - 75, 0);
    	
    	for(i=0; i<str.length(); i++)
    	{
    		gl.glPushMatrix();
    		gl.glTranslatef(currentx, currenty, 0);
    		gl.glScalef(size, -size, 1);
    		gl.glTranslatef(1,0,0);
    		
    		gl.glBindTexture(GL10.GL_TEXTURE_2D, GLRenderer.charTextureId[str.charAt(i)]);
    		
    		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, GLRenderer.vertices);
    		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, GLRenderer.textureBuffer);
    		gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, 4);
    		currentx += GLRenderer.charWidth[str.charAt(i)]*2*size;
    		gl.glPopMatrix();
    	}
    	gl.glPopMatrix();
    	
    	gl.glDisable(GL10.GL_TEXTURE_2D);
    }
    
	/**
	 * Draws a short black line over the first covered hex, turned by currentRotation. It sets the
	 * line width to 1 while drawing.
	 */
	protected void drawOrientationLine(GL10 gl)
	{

		
		gl.glColor4f(0, 0, 0,1.0F);
		
		float xMin, yMin, xMax, yMax;
		float x,y;
		
		gl.glPushMatrix();
		
		xMin = 10000000000.0F;
		xMax = -10000000000.0F;
		yMin = 10000000000.0F;
		yMax = -10000000000.0F;
		// Only tilePosition[0] is used, so the line marks the first hex even when the piece covers
		// several.
		for(int i=0; i<1; i++)
		{
			x = 0;
			if(posY%2 == 1)
				x = 86;
			if(tilePosition[i].y%2 != 0)
				x += 86;
			x += (tilePosition[i].x+posX)*172;
			y = (tilePosition[i].y+posY)*149;
			
			if(x < xMin)
				xMin = x;
			if(y < yMin)
				yMin = y;
			
			if(x + 172 > xMax)
				xMax = x + 172;
			if(y + 149 > yMax)
				yMax = y + 149;
		}
		gl.glLineWidth(1);
		// Moves to the centre of the first hex and 25 pixels lower.
		gl.glTranslatef((xMin+xMax)/2, (yMin+yMax)/2 + 25, 0);
		// Each rotation step is 60 degrees around the z axis: 0 to 5 give 0 to 300 degrees, so 2
		// gives 120.
		gl.glRotatef((currentRotation/6.0F)*360F, 0, 0, 1);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, GLRenderer.verticesOrientationLine);
		gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, 2);
		
		// on repositionne le lineWidth à sa valeur par défaut
		gl.glLineWidth(GLRenderer.lineWidthSurround);
		
		gl.glPopMatrix();
	}
}
